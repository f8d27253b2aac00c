/*
 * Registers the bow item and the orbiting target entity type in a static block, so both exist as
 * soon as the class loads and before onInitialize runs. onInitialize then attaches default
 * attributes to that entity type and adds the item to a creative tab through an event. The entity
 * and item classes read these static fields to spawn targets and to recognise the bow by identity,
 * so registration here must come before any of that code runs.
 */
package lormeno;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1428;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lormeno.entity.PhantomTargetBowEntity;
import lormeno.item.PhantomTargetBowItem;

public class PhantomTargetBow implements ModInitializer {
	/**
	 * Namespace for both registry ids below and the logger name.
	 */
	public static final String MOD_ID = "phantom-target-bow-flbjtqxl";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_1792 PHANTOM_TARGET_BOW_ITEM;
	public static final class_5321<class_1299<?>> PHANTOM_TARGET_BOW_ENTITY_TYPE_KEY;
	public static final class_1299<PhantomTargetBowEntity> PHANTOM_TARGET_BOW_ENTITY_TYPE;

	static {
		// 弓アイテムの登録
		class_2960 itemId = class_2960.method_60655(MOD_ID, "lormeno");
		// The key is put into the settings here and again inside registerItem, and the stack size
		// is capped at 1 both here and in the factory lambda.
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		PHANTOM_TARGET_BOW_ITEM = registerItem(
				itemKey,
				settings -> new PhantomTargetBowItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		// Built against a different registry key constant than the item key, so the shared id path
		// "lormeno" lands in two separate registries.
		PHANTOM_TARGET_BOW_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "lormeno"));
		// A 1 by 1 box, tracked within 8 blocks and updated at rate 20; the built type is what
		// PhantomTargetBowEntity's short constructor uses.
		PHANTOM_TARGET_BOW_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177, PHANTOM_TARGET_BOW_ENTITY_TYPE_KEY,
				FabricEntityTypeBuilder
						.<PhantomTargetBowEntity>create(class_1311.field_17715, PhantomTargetBowEntity::new)
						.dimensions(class_4048.method_18385(1f, 1f))
						.trackRangeBlocks(8)
						.trackedUpdateRate(20)
						.build(PHANTOM_TARGET_BOW_ENTITY_TYPE_KEY)
		);
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Phantom Target Bow Mod!");

		// Register Phantom Target entity attributes
		FabricDefaultAttributeRegistry.register(PHANTOM_TARGET_BOW_ENTITY_TYPE, createPhantomTargetAttributes());

		// クリエイティブタブにアイテムを追加
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((itemGroup) -> itemGroup.method_45421(PHANTOM_TARGET_BOW_ITEM));

		LOGGER.info("Phantom Target Bow Mod initialized successfully!");
	}

	/**
	 * Starts from the base entity class's attribute builder and overrides four attributes, two
	 * with 1.0 and two with 0.0.
	 */
	private static class_5132 createPhantomTargetAttributes() {
		return class_1428.method_26828()
				.method_26868(class_5134.field_23716, 1.0)
				.method_26868(class_5134.field_23719, 0.0)
				.method_26868(class_5134.field_23718, 1.0)
				.method_26868(class_5134.field_23717, 0.0)
				.method_26866();
	}

	/**
	 * The factory receives settings already carrying the key, and the registered instance is
	 * returned so it can be stored and compared by identity elsewhere.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		T item = factory.apply(settings.method_63686(key));
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
