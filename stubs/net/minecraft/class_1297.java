// Stand-in for Entity. This world has no physics.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	public boolean field_5960;
	public boolean field_6007;
	private final UUID uuid = UUID.randomUUID();
	private final class_4048 dimensions;
	private final class_1937 world;
	private double x, y, z;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.dimensions = type.dimensions();
		this.world = world;
	}

	public UUID method_5667() { return uuid; }

	public class_1937 method_37908() { return world; }

	public double method_23317() { return x; }

	public double method_23318() { return y; }

	public double method_23321() { return z; }

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_18800(double x, double y, double z) {}

	/**
	 * Ignored here; in the game this flag blocks most damage.
	 */
	public void method_5684(boolean invulnerable) {}

	public boolean method_5805() { return world.entities.contains(this); }

	public void method_31472() { world.entities.remove(this); }

	public void method_5773() {}

	public class_238 method_5829() {
		double half = dimensions.width() / 2;
		return new class_238(x - half, y, z - half, x + half, y + dimensions.height(), z + half);
	}

	public void method_5652(class_2487 nbt) {}

	public void method_5749(class_2487 nbt) {}

	public boolean method_5810() { return false; }

	public boolean method_49108() { return false; }

	public boolean method_30948() { return false; }
}
