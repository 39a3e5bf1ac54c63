/*
 * Checks the mod's cow tracking and behaviour by driving a server by hand. The mod's entrypoints
 * are loaded once for the whole class, so their listeners stay registered across tests. Each test
 * spawns the player at the origin, spawns cows and kills entities through damage, then ticks the
 * server and checks the cows' facing, velocity and navigation along with the static ModData.
 * Because ModData is static, every test has to start from the reset done after the previous one.
 */
package com.obrelia.cowCollective;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obrelia.cowCollective.data.ModData;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class CowTrackerTest {
	final MinecraftServer server = new MinecraftServer();
	final class_3218 world = server.world;
	final class_3222 player = new class_3222("Steve", 0, 64, 0);

	/** Loads the mod once, as the host does: each entrypoint fabric.mod.json names, created as its type and called. */
	@BeforeAll
	static void load() throws Exception {
		var entrypoints = JsonParser.parseReader(new InputStreamReader(CowTrackerTest.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (String kind : List.of("main", "client", "fabric-datagen")) {
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
				// Each listed entrypoint class needs a public no-argument constructor.
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				switch (kind) {
					case "main" -> ((ModInitializer) entrypoint).onInitialize();
					case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
					default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
				}
			}
		}
	}

	@BeforeEach
	void spawnPlayer() {
		world.spawn(player);
	}

	@AfterEach
	void reset() {
		// The list is copied because unload removes from world.entities while this loop runs;
		// unloading also fires the unload event, so the mod drops each cow from its tracked set.
		List.copyOf(world.entities).forEach(world::unload);
		ModData.COW_DEATH_COUNT = 0;
		ModData.COWS.clear();
	}

	class_10730 cow(double x, double z) {
		class_10730 cow = new class_10730(x, 64, z);
		world.spawn(cow);
		return cow;
	}

	void kill(class_1309 entity, class_1297 killer) {
		// Twenty damage kills a cow (10 health) or the player (20 health) in one hit, firing the
		// after-death event with the killer as attacker.
		entity.method_64397(world, new class_1282(killer), 20);
	}

	@Test
	void tracksCowsWhileLoaded() {
		class_10730 cow = cow(3, 0);
		assertTrue(ModData.COWS.contains(cow.method_5667()));
		world.unload(cow);
		assertFalse(ModData.COWS.contains(cow.method_5667()));
	}

	@Test
	void countsCowDeathsOnlyWhileAnotherCowIsLoaded() {
		class_10730 alone = cow(3, 0);
		kill(alone, player);
		assertEquals(0, ModData.COW_DEATH_COUNT);
		// The dead cow is still loaded until this call, so it is unloaded here to keep it from
		// counting as the other loaded cow.
		world.unload(alone);
		class_10730 survivor = cow(-3, 0);
		kill(cow(3, 0), player);
		assertEquals(1, ModData.COW_DEATH_COUNT);
		// The victim is the player, not a cow, so the count stays at 1.
		kill(player, survivor);
		assertEquals(1, ModData.COW_DEATH_COUNT);
	}

	@Test
	void idleWithNoDeathsThenStaresAtThePlayer() {
		class_10730 cow = cow(-3, 0);
		server.tick();
		assertEquals(0, cow.yaw);
		assertNull(cow.method_5942().target);
		kill(cow(3, 0), player);
		server.tick();
		// The player is at dx 3, dz 0 from the cow, so atan2(0, 3) gives 0 degrees, and minus 90
		// gives -90.
		assertEquals(-90, cow.yaw, 1e-3);
	}

	@Test
	void keepsFiveBlocksAwayAfterTwoDeaths() {
		ModData.COW_DEATH_COUNT = 2;
		// The near cow is 1 block from the player and the far cow is exactly 5.
		class_10730 near = cow(0.6, 0.8), far = cow(3, 4);
		near.method_18800(0, -0.1, 0);
		class_243 farVelocity = far.method_18798();
		server.tick();
		class_243 v = near.method_18798();
		// The expected velocity is the away-from-player direction (0.6, 0.8) times 0.5, with y
		// kept at -0.1.
		assertArrayEquals(new double[] {0.3, -0.1, 0.4}, new double[] {v.field_1352, v.field_1351, v.field_1350}, 1e-9);
		assertTrue(near.field_6037);
		// The far cow, at exactly 5 blocks, keeps its very velocity object and gets no flag.
		assertSame(farVelocity, far.method_18798());
		assertFalse(far.field_6037);
	}

	@Test
	void attacksFromThreeDeaths() {
		ModData.COW_DEATH_COUNT = 3;
		class_10730 cow = cow(1, 1);
		server.tick();
		assertSame(player, cow.method_5942().target);
		assertEquals(2.0, cow.method_5942().speed);
		assertEquals(20, player.health);
		// At (1, 1) the cow is about 1.41 blocks away and deals no damage; moving it to 1 block
		// away makes the next tick cost the player 2 health.
		cow.z = 0;
		server.tick();
		assertEquals(18, player.health);
	}
}
