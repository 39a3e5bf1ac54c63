// Stand-in for Minecraft's living entity (intermediary class_1309): health, and death when it runs out.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
	public float health;

	public class_1309(String name, double x, double y, double z) {
		super(name, x, y, z);
	}

	@Override
	public boolean method_5805() {
		return health > 0;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (!method_5805()) {
			return false;
		}
		health -= amount;
		if (!method_5805()) {
			ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		}
		return true;
	}
}
