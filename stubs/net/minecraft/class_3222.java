// Stand-in for Minecraft's server player (intermediary class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(String name, double x, double y, double z) {
		super(name, x, y, z);
		health = 20;
	}
}
