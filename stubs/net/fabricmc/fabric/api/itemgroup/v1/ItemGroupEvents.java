// Replacement for ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.Event;

public interface ItemGroupEvents {
	Map<Object, Event<ModifyEntries>> EVENTS = new HashMap<>();

	static Event<ModifyEntries> modifyEntriesEvent(Object group) { return EVENTS.computeIfAbsent(group, key -> new Event<>()); }

	interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}
}
