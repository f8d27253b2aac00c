// Stand-in for RegistryKeys.
package net.minecraft;

public interface class_7924 {
	Object field_41197 = "item";
	Object field_41266 = "entity_type";
}
