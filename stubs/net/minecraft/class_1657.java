// Stand-in for PlayerEntity. Its only hand is the main hand.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1297 {
	public int selectedSlot;
	private final class_2561 name;
	private final class_1661 inventory = new class_1661(new ArrayList<>(Collections.nCopies(36, class_1799.field_8037)));

	public class_1657(class_1937 world, String name) {
		super(new class_1299<>(class_1311.field_17715, null, class_4048.method_18385(0.6f, 1.8f)), world);
		this.name = new class_2561(name);
	}

	public class_2561 method_5477() { return name; }

	public class_1661 method_31548() { return inventory; }

	public class_1799 method_6047() { return inventory.method_67533().get(selectedSlot); }

	public class_1799 method_6079() { return class_1799.field_8037; }

	public class_1799 method_5998(class_1268 hand) { return method_6047(); }

	@Override
	public void method_5773() {
		if (method_37908() instanceof class_3218 world) {
			List<class_1799> stacks = inventory.method_67533();
			for (int slot = 0; slot < stacks.size(); slot++) {
				stacks.get(slot).method_7909().method_7888(stacks.get(slot), world, this, slot == selectedSlot ? class_1304.field_6173 : null);
			}
		}
	}
}
