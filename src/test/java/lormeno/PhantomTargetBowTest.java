package lormeno;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

import net.fabricmc.loader.Host;

class PhantomTargetBowTest {
	private static String registered;

	@BeforeAll
	static void start() throws Exception {
		registered = Host.loadMod();
	}

	@Test
	void startsRegisterBowTargetAndRenderer() {
		String id = "[phantom-target-bow-flbjtqxl:lormeno]";
		assertEquals("items " + id + " max 1, combat " + id + ", entities " + id + " {max_health=1.0, movement_speed=0.0, knockback_resistance=1.0, follow_range=0.0} drawn by class_882",
				registered);
	}
}
