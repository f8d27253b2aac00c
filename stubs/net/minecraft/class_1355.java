// Stand-in for GoalSelector. This world runs no AI.
package net.minecraft;

import java.util.function.Predicate;

public class class_1355 {
	public void method_35113(Predicate<Object> predicate) {}
}
