// Stand-in for Minecraft's entity (intermediary class_1297): a name, a place, a facing and a velocity; nothing moves it.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public double x, y, z;
	public float yaw, headYaw;
	/** Set when the velocity was changed and should reach the clients. */
	public boolean field_6037;
	private final String name;
	private final UUID uuid = UUID.randomUUID();
	private class_243 velocity = new class_243(0, 0, 0);
	class_3218 world;

	public class_1297(String name, double x, double y, double z) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public UUID method_5667() {
		return uuid;
	}

	/** The world the entity was spawned in. */
	public class_1937 method_73183() {
		return world;
	}

	public boolean method_5805() {
		return true;
	}

	public class_2561 method_5477() {
		return new class_2561(name);
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public double method_23317() {
		return x;
	}

	public double method_23321() {
		return z;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public float method_5791() {
		return headYaw;
	}

	/** The squared distance to the other entity. */
	public double method_5858(class_1297 other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public class_5455 method_56673() {
		return world.registryManager;
	}

	/** Damages the entity; a plain entity takes no damage. */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}
}
