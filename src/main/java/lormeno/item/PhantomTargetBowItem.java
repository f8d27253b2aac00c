/*
 * A bow item that keeps two orbiting targets alive for the player using or carrying it. Both a
 * server-side use and the switch to held call ensureTargetsSpawned, which counts the player's
 * targets within 20 blocks, spawns the shortfall and sets a TargetsSpawned flag in the stack's
 * custom data. The inventory callback compares that flag with whether the stack has a slot, so the
 * equip and unequip handlers fire only on a change. Unequipping removes the player's targets
 * within 50 blocks and clears the flag, while normal bow behaviour comes from the superclass.
 */
package lormeno.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import lormeno.PhantomTargetBow;
import lormeno.entity.PhantomTargetBowEntity;

public class PhantomTargetBowItem extends class_1753 {
	private static final String TARGETS_SPAWNED_KEY = "TargetsSpawned";

	public PhantomTargetBowItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public class_1799 method_7854() {
		return new class_1799(this);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// Make sure the player has 2 targets spawned
		if (!world.field_9236) {
			// Targets are topped up on the server before the bow's own use handling runs.
			ensureTargetsSpawned(world, user, stack);
		}

		return super.method_7836(world, user, hand);
	}

	public void ensureTargetsSpawned(class_1937 world, class_1657 player, class_1799 stack) {
		if (world.field_9236) {
			return;
		}

		// Count existing phantom targets for this player
		List<PhantomTargetBowEntity> existingTargets = world.method_8390(
				PhantomTargetBowEntity.class,
				player.method_5829().method_1014(20),
				target -> target.getOwner() == player
		);

		int targetCount = existingTargets.size();
		int requiredTargets = 2;

		// Spawn additional targets if needed
		for (int i = targetCount; i < requiredTargets; i++) {
			spawnTarget(world, player, i);
		}

		// Update the TargetsSpawned flag
		class_9279 customData = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
		// The flag is set on the compound, which is wrapped in a new component and stored back on
		// the stack.
		class_2487 nbt = customData.method_57461();
		nbt.method_10556(TARGETS_SPAWNED_KEY, true);

		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}

	private void spawnTarget(class_1937 world, class_1657 player, int index) {
		// Calculate initial position
		float baseAngle = (float)(index * Math.PI); // Spread targets around
		float angle = baseAngle + (float)(Math.random() * 0.5 - 0.25); // Add some randomness
		float distance = 5.0f + (float)(Math.random() * 2.0);
		float height = 2.0f + (float)(Math.random() * 1.0);

		PhantomTargetBowEntity target = new PhantomTargetBowEntity(world, player, angle, distance, height);
		world.method_8649(target);

		PhantomTargetBow.LOGGER.info("Spawned phantom target {} for player {}", index, player.method_5477().getString());
	}

	@Override
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
		// A non-null slot is treated as held.
		boolean held = slot != null;
		// Handlers run only when held differs from the stored flag: held with the flag false
		// equips and sets it true, unheld with the flag true unequips and clears it, so spawning
		// does not repeat every tick.
		if (entity instanceof class_1657 player && held != stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461().method_10577(TARGETS_SPAWNED_KEY).orElse(false)) {
			if (held) {
				onEquipped(world, player, stack);
			} else {
				onUnequipped(world, player, stack);
			}
		}
	}

	public void onEquipped(class_1937 world, class_1657 player, class_1799 stack) {
		if (!world.field_9236) {
			ensureTargetsSpawned(world, player, stack);
		}
	}

	public void onUnequipped(class_1937 world, class_1657 player, class_1799 stack) {
		if (!world.field_9236) {
			// Remove all targets for this player
			removeAllTargets(world, player);

			// Reset the flag
			class_9279 customData = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
			class_2487 nbt = customData.method_57461();
			nbt.method_10556(TARGETS_SPAWNED_KEY, false);

			stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
		}
	}

	/**
	 * Uses a wider 50-block box than the 20 blocks used for counting, so targets that drifted
	 * farther away are still caught.
	 */
	private void removeAllTargets(class_1937 world, class_1657 player) {
		List<PhantomTargetBowEntity> targets = world.method_8390(
				PhantomTargetBowEntity.class,
				player.method_5829().method_1014(50),
				target -> target.getOwner() == player
		);

		for (PhantomTargetBowEntity target : targets) {
			target.method_31472();
		}

		PhantomTargetBow.LOGGER.info("Removed {} phantom targets for player {}", targets.size(), player.method_5477().getString());
	}
}
