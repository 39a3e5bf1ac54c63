// Stand-in for Minecraft's look control (intermediary class_1333): turns the head at once, with no turning speed.
package net.minecraft;

public class class_1333 {
	private final class_1308 mob;

	public class_1333(class_1308 mob) {
		this.mob = mob;
	}

	/** Turns the mob's head to face the target; yaw 0 faces +z and 90 faces -x. */
	public void method_6226(class_1297 target, float maxYaw, float maxPitch) {
		double dx = target.x - mob.x, dz = target.z - mob.z;
		mob.headYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
	}
}
