// Stand-in for Item.
package net.minecraft;

public class class_1792 {
	private final class_1793 settings;

	public class_1792(class_1793 settings) { this.settings = settings; }

	public int method_7882() { return settings.maxCount; }

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

	/**
	 * Always false here; Minecraft glints enchanted stacks.
	 */
	public boolean method_7886(class_1799 stack) { return false; }

	public class_1799 method_7854() { return new class_1799(this); }

	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}

	@Override
	public String toString() { return String.valueOf(settings.key); }

	public record class_1793(int maxCount, class_2960 key) {
		public class_1793() { this(64, null); }

		public class_1793 method_7889(int maxCount) { return new class_1793(maxCount, key); }

		public class_1793 method_63686(class_5321<class_1792> key) { return new class_1793(maxCount, key.value()); }
	}
}
