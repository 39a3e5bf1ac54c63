// Stand-in for Minecraft's cow (intermediary class_10730).
package net.minecraft;

public class class_10730 extends class_1308 {
	public class_10730(double x, double y, double z) {
		super("Cow", x, y, z);
		health = 10;
	}
}
