// Stand-in for PlayerInventory.
package net.minecraft;

import java.util.*;

public record class_1661(List<class_1799> method_67533) {}
