/*
 * A target entity that hovers on a circle around its owning player: on the server, each tick it
 * snaps to a point set by orbitAngle, orbitDistance and orbitHeight around the owner, then
 * advances the angle. An arrow hit makes it spawn a replacement on a random orbit and discard
 * itself. It removes itself at once when the owner lacks the bow, or after a grace period when the
 * owner is missing or dead. The owner is kept only as a UUID and looked up each tick, and the UUID
 * and orbit values are saved to and restored from NBT.
 */
package lormeno.entity;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

import lormeno.PhantomTargetBow;

public class PhantomTargetBowEntity extends class_1428 {
	private static final String OWNER_UUID_KEY = "OwnerUUID";
	private static final String ORBIT_ANGLE_KEY = "OrbitAngle";
	private static final String ORBIT_DISTANCE_KEY = "OrbitDistance";
	private static final String ORBIT_HEIGHT_KEY = "OrbitHeight";

	private UUID ownerUUID;
	private float orbitAngle = 0.0f;
	private float orbitDistance = 5.0f;
	private float orbitHeight = 2.0f;

	/**
	 * Counts ticks without a live owner and is reset whenever the owner is present with the bow;
	 * it is not written to NBT, so it restarts at 0 after a reload.
	 */
	private int despawnTimer = 0;

	public PhantomTargetBowEntity(class_1299<? extends class_1428> entityType, class_1937 world) {
		super(entityType, world);
		this.method_5684(false);
		this.method_6033(1.0f);

		// 壁を通り抜けられるように
		this.field_5960 = true;

		// AIのゴールをすべて削除
		this.field_6201.method_35113(goal -> true);
		// The predicate matches every goal, so both goal selectors end up empty and only
		// updatePosition places the entity.
		this.field_6185.method_35113(goal -> true);
	}

	/**
	 * Used for server-side spawning; it positions the entity on its orbit at once instead of
	 * waiting for the first tick.
	 */
	public PhantomTargetBowEntity(class_1937 world, class_1657 owner, float initialAngle, float distance, float height) {
		this(PhantomTargetBow.PHANTOM_TARGET_BOW_ENTITY_TYPE, world);
		this.ownerUUID = owner.method_5667();
		this.orbitAngle = initialAngle;
		this.orbitDistance = distance;
		this.orbitHeight = height;

		updatePosition(owner);
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Orbit and removal run only where field_9236 is false, the same check spawnNewTarget
		// treats as the client side.
		if (!method_37908().field_9236) {
			class_1657 owner = getOwner();

			// Remove if owner is gone or dead
			if (owner == null || !owner.method_5805()) {
				despawnTimer++;
				// The timer rises once per tick, so removal happens on the 61st tick without a
				// live owner; the 3 seconds assumes 20 ticks per second.
				if (despawnTimer > 60) { // Wait 3 seconds before removing
					this.method_31472();
				}
				// Returning here freezes the entity in place while the owner is absent.
				return;
			}

			// Remove if owner no longer has bow in inventory
			if (!hasPhantomTargetBow(owner)) {
				// Unlike the missing-owner case, removal here is immediate, with no grace period.
				this.method_31472();
				return;
			}

			despawnTimer = 0;

			// 周りを回るように位置を更新
			updatePosition(owner);

			// 滑らかな周回運動
			orbitAngle += 0.02f;
			// One subtraction is enough because each step adds only 0.02, which keeps the angle in
			// the range 0 to 2π.
			if (orbitAngle > Math.PI * 2) {
				orbitAngle -= Math.PI * 2;
			}
		}
	}

	private void updatePosition(class_1657 owner) {
		// Example: angle 0 and distance 5 put the target 5 blocks along +x; angle π/2 puts it 5
		// blocks along +z; height is a flat offset above the owner.
		double x = owner.method_23317() + Math.cos(orbitAngle) * orbitDistance;
		double y = owner.method_23318() + orbitHeight;
		double z = owner.method_23321() + Math.sin(orbitAngle) * orbitDistance;

		this.method_5814(x, y, z);
		this.method_18800(0, 0, 0);
		this.field_6007 = true;
	}

	/**
	 * Checks the main hand, the off hand, then each stack the inventory returns, comparing item
	 * identity with the registered bow, so any stack of it counts whatever its data.
	 */
	private boolean hasPhantomTargetBow(class_1657 player) {
		// Check main hand
		class_1799 mainHand = player.method_6047();
		if (mainHand.method_7909() == PhantomTargetBow.PHANTOM_TARGET_BOW_ITEM) {
			return true;
		}

		// Check offhand
		class_1799 offHand = player.method_6079();
		if (offHand.method_7909() == PhantomTargetBow.PHANTOM_TARGET_BOW_ITEM) {
			return true;
		}

		// Check inventory
		for (class_1799 stack : player.method_31548().method_67533()) {
			if (stack.method_7909() == PhantomTargetBow.PHANTOM_TARGET_BOW_ITEM) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// 矢が当たった場合、ターゲットをdiscardして新しいターゲットを作成
		if (source.method_5526() instanceof class_1667) {
			class_1657 owner = getOwner();
			// Without a loaded owner the target is only discarded, leaving the player one short
			// until ensureTargetsSpawned tops them up.
			if (owner != null) {
				// Spawn new target at random position
				spawnNewTarget(owner);
			}

			// Discard the target
			this.method_31472();
			return true;
		}

		return super.method_64397(world, source, amount);
	}

	private void spawnNewTarget(class_1657 owner) {
		if (method_37908().field_9236) {
			return; // Don't spawn on client side
		}

		// The angle falls in [0, 2π), the distance in [4, 7) and the height in [1.5, 3.5),
		// slightly different ranges from the bow's initial spawns.
		float newAngle = (float)(Math.random() * Math.PI * 2);
		float newDistance = 4.0f + (float)(Math.random() * 3.0f);
		float newHeight = 1.5f + (float)(Math.random() * 2.0f);

		PhantomTargetBowEntity newTarget = new PhantomTargetBowEntity(method_37908(), owner, newAngle, newDistance, newHeight);
		method_37908().method_8649(newTarget);
	}

	/**
	 * Returns null when no UUID is set or when this world's player lookup finds no match.
	 */
	public class_1657 getOwner() {
		if (ownerUUID == null) {
			return null;
		}
		return method_37908().method_18470(ownerUUID);
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// The UUID is written only when set, but the three orbit floats are always written.
		if (ownerUUID != null) {
			nbt.method_10582(OWNER_UUID_KEY, ownerUUID.toString());
		}
		nbt.method_10548(ORBIT_ANGLE_KEY, orbitAngle);
		nbt.method_10548(ORBIT_DISTANCE_KEY, orbitDistance);
		nbt.method_10548(ORBIT_HEIGHT_KEY, orbitHeight);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);

		// A missing or empty string leaves ownerUUID as it was; a malformed one sets it to null,
		// and the tick then runs the despawn timer.
		nbt.method_10558(OWNER_UUID_KEY).ifPresent(uuidString -> {
			if (!uuidString.isEmpty()) {
				try {
					this.ownerUUID = UUID.fromString(uuidString);
				} catch (IllegalArgumentException e) {
					this.ownerUUID = null;
				}
			}
		});

		// The fallbacks match the field initialisers, so old or partial data gives the default
		// orbit.
		this.orbitAngle = nbt.method_10583(ORBIT_ANGLE_KEY).orElse(0.0f);
		this.orbitDistance = nbt.method_10583(ORBIT_DISTANCE_KEY).orElse(5.0f);
		this.orbitHeight = nbt.method_10583(ORBIT_HEIGHT_KEY).orElse(2.0f);
	}

	@Override
	public boolean method_5810() {
		return false;
	}

	@Override
	public boolean method_49108() {
		return true;
	}

	@Override
	public boolean method_30948() {
		return true;
	}

	@Override
	public class_1428 method_6471(class_3218 world, class_1296 entity) {
		return null;
	}
}
