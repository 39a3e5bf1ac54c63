package com.obrelia.cowCollective.cow;

import com.obrelia.cowCollective.NewTemplate;
import com.obrelia.cowCollective.data.ModData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_10730;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8109;

/**
 * Keeps static, in-memory state: a death count shared by all cows sets each loaded cow's behavior.
 */
public class CowTracker {
    // Stores cow entities mapped to their UUIDs
    private static final Map<class_10730, UUID> trackedCows = new HashMap<>();
    // Stores cow behaviors based on the number of deaths
    private static final Map<class_10730, Behavior> cowBehaviors = new HashMap<>();

    /**
     * Ordered by escalation: STARE after one counted death, KEEP_DISTANCE after two, ATTACK from
     * three on.
     */
    private enum Behavior {
        STARE, KEEP_DISTANCE, ATTACK
    }

    public static void register() {
        // Register when a cow enters the world
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (!(entity instanceof class_10730 cow)) {
                return;
            }

            // If this is executed on the server
            if (world instanceof class_3218 serverWorld) {
                // The same UUID goes into the shared set; its size decides whether a later death
                // is counted.
                ModData.COWS.add(cow.method_5667());
                trackedCows.put(cow, cow.method_5667());
                // With a death count of zero no behavior is stored, so the cow is tracked but
                // idle.
                applyBehavior(serverWorld, cow); // Assign initial behavior
            }
        });

        // Remove cow when it unloads from the world
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            if (!(entity instanceof class_10730 cow)) {
                return;
            }

            // Removing here keeps ModData.COWS limited to currently loaded cows, which the death
            // counting relies on.
            ModData.COWS.remove(cow.method_5667());
            trackedCows.remove(cow);
            cowBehaviors.remove(cow);
        });

        // Register when a living entity dies (including cows)
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(entity instanceof class_10730 deadCow)) {
                return;
            }

            if (deadCow.method_73183() instanceof class_3218 world) {
                // A death is counted only while more than one UUID is in the set.
                if (ModData.COWS.size() > 1) {
                    ModData.COW_DEATH_COUNT++; // Track the number of deaths
                }

                // Update behavior for all tracked cows based on death count
                for (class_10730 cow : trackedCows.keySet()) {
                    // Dead cows are skipped; the tick handler drops them from both maps.
                    if (cow.method_5805()) {
                        // If applyBehavior stores nothing, the null stays and the cow takes no
                        // action.
                        cowBehaviors.put(cow, null); // Reset before applying new behavior
                        applyBehavior(world, cow);
                    }
                }

                // Only log when a player was the killer
                if (source.method_5529() instanceof class_3222 killer) {
                    NewTemplate.LOGGER.info("{} killed a cow at {}", killer.method_5477().getString(), deadCow.method_24515());
                }
            }
        });

        // Register end server tick event
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Iterate through all tracked cows
            for (class_10730 cow : trackedCows.keySet().toArray(new class_10730[0])) {
                if (!cow.method_5805()) { // If cow is dead, remove from tracking
                    trackedCows.remove(cow);
                    cowBehaviors.remove(cow);
                    continue;
                }

                // Get the world from the cow
                class_3218 world = (class_3218) cow.method_73183();
                // Find the nearest player within a large distance (unlimited range)
                class_1657 target = world.method_18460(cow, Double.MAX_VALUE);
                
                if (target != null) {
                    Behavior behavior = cowBehaviors.get(cow);
                    // A null behavior (death count zero, or reset) means the cow only stands by.
                    if (behavior != null) {
                        switch (behavior) {
                            case STARE:
                                // Make the cow look at the player continuously
                                cow.method_5988().method_6226(target, 30, 30);
                                cow.method_36456(cow.method_5791()); // Ensure the cow rotates its body
                                break;
                            case KEEP_DISTANCE:
                                cow.method_5988().method_6226(target, 30, 30); // Keep looking at player
                                cow.method_36456(cow.method_5791()); // Ensure the cow rotates its body
                                maintainDistance(cow, target, 5.0); // Keep distance from player
                                break;
                            case ATTACK:
                                cow.method_5988().method_6226(target, 30, 30); 
                                cow.method_36456(cow.method_5791()); // Ensure the cow rotates its body
                                cow.method_5942().method_6335(target, 2.0); // Move toward player
                                // The distance value is compared directly with 2.0, with no square
                                // root taken.
                                if (cow.method_5858(target) < 2.0) { // If close enough, deal damage
                                    target.method_64397(world, new class_8109(cow.method_56673()).method_48812(cow), 2.0f);
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    private static void applyBehavior(class_3218 world, class_10730 cow) {
        // A count of zero, or any negative value, reaches default without storing anything, so
        // earlier entries are left as they are.
        switch (ModData.COW_DEATH_COUNT) {
            case 1:
                cowBehaviors.put(cow, Behavior.STARE);
                break;
            case 2:
                cowBehaviors.put(cow, Behavior.KEEP_DISTANCE);
                break;
            default:
                if (ModData.COW_DEATH_COUNT >= 3) {
                    cowBehaviors.put(cow, Behavior.ATTACK);
                }
                break;
        }
    }

    // Make the cow maintain a distance from the player
    private static void maintainDistance(class_10730 cow, class_1657 player, double distance) {
        // Only horizontal distance counts; height difference is ignored.
        double dx = cow.method_23317() - player.method_23317();
        double dz = cow.method_23321() - player.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        // At exactly the requested distance or beyond, velocity is left unchanged. Example: dx 3,
        // dz 4 gives dist 5, so nothing happens.
        if (dist < distance) {
            double speed = 0.5; // Adjust speed as needed
            // The push has a fixed magnitude of 0.5 away from the player. Example: dx 0.6, dz 0.8
            // gives dist 1 and velocity (0.3, 0.4).
            double nx = dx / dist * speed;
            double nz = dz / dist * speed;
            // The vertical velocity is kept, so only horizontal motion is overridden.
            cow.method_18800(nx, cow.method_18798().field_1351, nz);
            cow.field_6037 = true; // Mark the velocity as changed
        }
    }
}
