// Stand-in for EntityAttributes.
package net.minecraft;

public interface class_5134 {
	String field_23716 = "max_health";
	String field_23719 = "movement_speed";
	String field_23718 = "knockback_resistance";
	String field_23717 = "follow_range";
}
