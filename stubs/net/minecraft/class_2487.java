// Stand-in for NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 extends LinkedHashMap<String, Object> {
	public void method_10582(String key, String value) { put(key, value); }

	public void method_10548(String key, float value) { put(key, value); }

	public void method_10556(String key, boolean value) { put(key, value); }

	public Optional<String> method_10558(String key) { return get(key, String.class); }

	public Optional<Float> method_10583(String key) { return get(key, Float.class); }

	public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }

	private <T> Optional<T> get(String key, Class<T> type) { return Optional.ofNullable(get(key)).filter(type::isInstance).map(type::cast); }

	/**
	 * Shallow copy here; the game also copies nested elements.
	 */
	public class_2487 method_10553() { return (class_2487) clone(); }
}
