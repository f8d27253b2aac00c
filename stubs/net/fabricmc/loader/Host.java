// Stand-in for Fabric Loader and the game: loads the mod from fabric.mod.json, then plays a world from standard input.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

import lormeno.entity.PhantomTargetBowEntity;

public class Host {
	private static class_1792 bow;
	private static class_1299<?> type;
	public final class_3218 world = new class_3218();
	public final class_1657 player = new class_1657(world, "Player");

	public Host() { world.method_8649(player); }

	public static String loadMod() throws Exception {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		// Shows the mod's info lines under mvn -q, where its logger is Maven's.
		System.setProperty("org.slf4j.simpleLogger.log." + mod.get("id").getAsString(), "info");
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Each entry must be a plain class name with a public no-argument constructor. Fabric
		// Loader also accepts adapter objects and member references, which this loop cannot read.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Client entrypoints run after the main ones, in the same process, as on a physical
		// client; nothing here runs the main ones alone, as a dedicated server would.
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(combat));
		bow = class_7923.field_41178.values().iterator().next();
		type = class_7923.field_41177.values().iterator().next();
		return "items " + class_7923.field_41178.keySet() + " max " + bow.method_7882() + ", combat " + combat + ", entities " + class_7923.field_41177.keySet() + " "
				+ FabricDefaultAttributeRegistry.ATTRIBUTES.get(type) + " drawn by " + EntityRendererRegistry.FACTORIES.get(type).apply(null).getClass().getSimpleName();
	}

	public PhantomTargetBowEntity target(int index) { return world.method_8390(PhantomTargetBowEntity.class, player.method_5829().method_1014(1e6), target -> true).get(index); }

	public String run(String line) {
		String[] words = line.trim().split("\\s+");
		int n = words.length > 1 && !words[1].contains("=") ? Integer.parseInt(words[1]) : 0;
		class_2487 nbt = new class_2487();
		switch (words[0]) {
			case "give", "clear" -> player.method_31548().method_67533().set(n, words[0].equals("give") ? bow.method_7854() : class_1799.field_8037);
			case "select" -> player.selectedSlot = n;
			case "use" -> {
				class_1799 stack = player.method_6047();
				return stack.method_7909().method_7836(world, player, class_1268.field_5808) + " " + stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
			}
			case "tick" -> {
				for (int tick = 0; tick < n; tick++) {
					world.tick();
				}
			}
			case "shoot", "punch" -> target(n).method_64397(world, new class_1282(words[0].equals("shoot") ? new class_1667(world) : player), 1);
			case "leave" -> player.method_31472();
			case "save" -> target(n).method_5652(nbt);
			case "summon" -> {
				for (int i = 1; i < words.length; i++) {
					String[] pair = words[i].split("=");
					nbt.put(pair[0], pair[0].equals("OwnerUUID") ? pair[1] : Float.valueOf(pair[1]));
				}
				class_1297 target = type.method_5883(world, null);
				target.method_5749(nbt);
				world.method_8649(target);
			}
			default -> {
				return "give N, clear N, select N, use, tick N, shoot I, punch I, leave, save I, summon KEY=VALUE...";
			}
		}
		return nbt.isEmpty() ? "" : nbt.toString();
	}

	public static void main(String[] args) throws Exception {
		System.out.println(loadMod());
		Host host = new Host();
		System.out.println("player " + host.player.method_5477().getString() + " " + host.player.method_5667());
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			System.out.println(host.run(in.nextLine()));
			int index = 0;
			for (class_1297 entity : host.world.entities) {
				class_1657 owner = entity instanceof PhantomTargetBowEntity target ? target.getOwner() : (class_1657) entity;
				System.out.printf("  %s %s at %.2f %.2f %.2f, alive %s%n", entity == owner ? "player" : "target " + index++ + " of", owner == null ? "none" : owner.method_5477().getString(),
						entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_5805());
			}
		}
	}
}
