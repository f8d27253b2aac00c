// Stand-in for ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1297 {
	public class_1667(class_1937 world) { super(new class_1299<>(class_1311.field_17715, null, class_4048.method_18385(0.5f, 0.5f)), world); }
}
