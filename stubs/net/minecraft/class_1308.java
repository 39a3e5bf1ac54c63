// Stand-in for Minecraft's mob (intermediary class_1308): a living entity with look control and navigation.
package net.minecraft;

public class class_1308 extends class_1309 {
	private final class_1333 lookControl = new class_1333(this);
	private final class_1408 navigation = new class_1408();

	public class_1308(String name, double x, double y, double z) {
		super(name, x, y, z);
	}

	public class_1333 method_5988() {
		return lookControl;
	}

	public class_1408 method_5942() {
		return navigation;
	}
}
