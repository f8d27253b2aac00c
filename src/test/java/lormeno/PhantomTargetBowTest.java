/*
 * Drives the phantom-target bow through the Host's text commands and checks the world's entity
 * list after each step. The mod loads once for the class, and its registration summary is kept in
 * a static string. JUnit makes a new instance, and so a new Host with its own world and player,
 * for each test. Before each test the bow goes into slot 0 and is used once, so every test starts
 * with the player plus two targets. target(i) counts only targets, in list order, so the indices
 * shift when one is removed.
 */
package lormeno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.fabricmc.loader.Host;
import net.minecraft.*;

import lormeno.entity.PhantomTargetBowEntity;

class PhantomTargetBowTest {
	private static String registered;
	private final Host host = new Host();
	private final List<class_1297> entities = host.world.entities;

	@BeforeAll
	static void start() throws Exception {
		registered = Host.loadMod();
	}

	@BeforeEach
	void useBow() {
		host.run("give 0");
		host.run("use");
	}

	/**
	 * True when the target at index has the player as owner and lies horizontally between min and
	 * max blocks from the origin, where the player stands, with 1e-4 of slack.
	 */
	private boolean onOrbit(int index, double min, double max) {
		PhantomTargetBowEntity target = host.target(index);
		double across = Math.hypot(target.method_23317(), target.method_23321());
		return target.getOwner() == host.player && across > min - 1e-4 && across < max + 1e-4;
	}

	@Test
	void startsRegisterBowTargetAndRenderer() {
		String id = "[phantom-target-bow-flbjtqxl:lormeno]";
		assertEquals("items " + id + " max 1, combat " + id + ", entities " + id + " {max_health=1.0, movement_speed=0.0, knockback_resistance=1.0, follow_range=0.0} drawn by class_882",
				registered);
	}

	@Test
	void useSpawnsTwoTargetsOnceAndNoneOnClient() {
		// A second use spawns nothing more, because the stack's custom data already holds
		// TargetsSpawned=true.
		assertEquals("field_21466 {TargetsSpawned=true}", host.run("use"));
		assertEquals(3, entities.size());
		for (int index = 0; index < 2; index++) {
			double height = host.target(index).method_23318();
			assertTrue(onOrbit(index, 5, 7) && height >= 2 && height <= 3);
		}
		class_1937 client = new class_1937(true);
		host.player.method_6047().method_7909().method_7836(client, host.player, class_1268.field_5808);
		assertEquals(List.of(), client.entities);
	}

	@Test
	void targetOrbitsWhereItsOwnerIsNowAndItsAngleGrows() {
		host.run("summon OwnerUUID=" + host.player.method_5667() + " OrbitAngle=6.28 OrbitDistance=4 OrbitHeight=3");
		host.player.method_5814(10, 64, -3);
		// One tick places the target from the old angle 6.28 and then adds 0.02. The result, 6.30,
		// is past 2π, so the saved angle wraps to 6.30 − 2π.
		host.run("tick 1");
		PhantomTargetBowEntity target = host.target(2);
		assertEquals(10 + Math.cos(6.28f) * 4, target.method_23317(), 1e-6);
		assertEquals(67, target.method_23318());
		assertEquals(-3 + Math.sin(6.28f) * 4, target.method_23321(), 1e-6);
		assertTrue(host.run("save 2").contains("OrbitAngle=" + (float) (6.30f - Math.PI * 2)));
	}

	@Test
	void targetsGoWithTheBowOrTheirOwner() {
		host.run("clear 0");
		host.run("tick 1");
		assertEquals(1, entities.size());

		useBow();
		host.run("leave");
		// With no owner, the targets last through 60 ticks and go on the 61st.
		host.run("tick 60");
		assertEquals(2, entities.size());
		host.run("tick 1");
		assertEquals(0, entities.size());
	}

	@Test
	void arrowReplacesTargetAndOtherDamageDoesNot() {
		PhantomTargetBowEntity shot = host.target(0);
		host.run("shoot 0");
		assertFalse(entities.contains(shot));
		assertTrue(onOrbit(1, 4, 7));
		// Punching kills target 1 without a replacement, which leaves the player and one target.
		host.run("punch 1");
		assertEquals(2, entities.size());
	}

	@Test
	void saveAndLoadKeepOwnerAndOrbit() {
		host.run("summon " + host.run("save 0").replaceAll("[{},]", ""));
		assertEquals(host.run("save 0"), host.run("save 2"));
		host.run("summon OwnerUUID=not-a-uuid");
		assertEquals("{OrbitAngle=0.0, OrbitDistance=5.0, OrbitHeight=2.0}", host.run("save 3"));
	}

	@Test
	void holdingTheBowSpawnsTargetsAndPuttingItAwayRemovesThem() {
		host.run("select 1");
		host.run("tick 1");
		assertEquals(1, entities.size());
		host.run("select 0");
		host.run("tick 1");
		assertEquals(3, entities.size());
	}
}
