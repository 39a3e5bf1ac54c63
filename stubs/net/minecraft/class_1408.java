// Stand-in for Minecraft's mob navigation (intermediary class_1408): records where to go, finds no path and moves nothing.
package net.minecraft;

public class class_1408 {
	public class_1297 target;
	public double speed;

	public boolean method_6335(class_1297 target, double speed) {
		this.target = target;
		this.speed = speed;
		return true;
	}
}
