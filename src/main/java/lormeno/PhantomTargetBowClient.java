/*
 * Client-only setup that binds an existing renderer class, by constructor reference, to the target
 * entity type from the common initializer and logs that it loaded.
 */
package lormeno;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_882;

@Environment(EnvType.CLIENT)
public class PhantomTargetBowClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(PhantomTargetBow.PHANTOM_TARGET_BOW_ENTITY_TYPE, class_882::new);

		PhantomTargetBow.LOGGER.info("Phantom Target Bow Mod Client Initializer loaded.");
	}
}
