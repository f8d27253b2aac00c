// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()));
	private final class_1792 item;
	private final Map<Object, Object> components = new HashMap<>();

	/**
	 * Keeps no count, unlike the game's stacks.
	 */
	public class_1799(class_1792 item) { this.item = item; }

	public class_1792 method_7909() { return item; }

	public <T> T method_58695(Object type, T fallback) { return (T) components.getOrDefault(type, fallback); }

	public void method_57379(Object type, Object value) { components.put(type, value); }
}
