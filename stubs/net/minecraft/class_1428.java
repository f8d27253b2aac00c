// Stand-in for ChickenEntity.
package net.minecraft;

public abstract class class_1428 extends class_1296 {
	public class_1428(class_1299<? extends class_1428> type, class_1937 world) { super(type, world); }
}
