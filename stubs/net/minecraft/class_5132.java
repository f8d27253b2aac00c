// Stand-in for DefaultAttributeContainer.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_5132 extends LinkedHashMap<String, Double> {
	public class_5132 method_26868(String attribute, double value) {
		put(attribute, value);
		return this;
	}

	public class_5132 method_26866() { return this; }
}
