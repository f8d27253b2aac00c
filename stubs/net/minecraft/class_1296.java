// Stand-in for PassiveEntity, with the LivingEntity and MobEntity members used.
package net.minecraft;

public abstract class class_1296 extends class_1297 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private float health = 20;

	protected class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }

	public static class_5132 method_26828() { return new class_5132(); }

	public abstract class_1296 method_6471(class_3218 world, class_1296 entity);

	public void method_6033(float health) { this.health = health; }

	/**
	 * Always subtracts and returns true; the game first rejects invulnerable targets.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		health -= amount;
		if (health <= 0) {
			method_31472();
		}
		return true;
	}
}
