// Stand-in for ChickenEntityRenderer. It draws nothing.
package net.minecraft;

public class class_882 {
	public class_882(Object context) {}
}
