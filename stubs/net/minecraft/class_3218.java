// Stand-in for Minecraft's server world (intermediary class_3218): a list of entities, loaded and unloaded by hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
	public final List<class_1297> entities = new ArrayList<>();
	final class_5455 registryManager = new class_5455();

	public void spawn(class_1297 entity) {
		entity.world = this;
		entities.add(entity);
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
	}

	public void unload(class_1297 entity) {
		entities.remove(entity);
		ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this);
	}

	/** The player nearest to the entity within maxDistance, or null. */
	public class_1657 method_18460(class_1297 entity, double maxDistance) {
		class_1657 nearest = null;
		double best = maxDistance * maxDistance;
		for (class_1297 other : entities) {
			if (other instanceof class_1657 player && entity.method_5858(player) <= best) {
				nearest = player;
				best = entity.method_5858(player);
			}
		}
		return nearest;
	}
}
