// Stand-in for ServerWorld.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
	public class_3218() { super(false); }

	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (entities.contains(entity)) {
				entity.method_5773();
			}
		}
	}
}
