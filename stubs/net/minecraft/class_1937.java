// Stand-in for World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }

	/**
	 * Always adds, even twice; the game refuses a duplicate UUID.
	 */
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity)).toList();
	}

	public class_1657 method_18470(UUID uuid) {
		return (class_1657) entities.stream().filter(entity -> entity instanceof class_1657 && entity.method_5667().equals(uuid)).findFirst().orElse(null);
	}
}
