// Plays the host: loads the mod's `main` entrypoints from fabric.mod.json as Fabric Loader does, then has a player kill cows.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_10730;
import net.minecraft.class_1282;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Example {
	public static void main(String[] args) throws Exception {
		var mod = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}

		MinecraftServer server = new MinecraftServer();
		class_3218 world = server.world;
		class_3222 player = new class_3222("Steve", 0, 64, 0);
		world.spawn(player);
		// Killed in this order: two within 5 blocks, one more, the far one, and last the one next to the player.
		List<class_10730> cows = new ArrayList<>(List.of(new class_10730(3, 64, 0), new class_10730(-3, 64, 0),
				new class_10730(2, 64, 2), new class_10730(8, 64, 6), new class_10730(1, 64, 0)));
		cows.forEach(world::spawn);
		while (!cows.isEmpty()) {
			class_10730 dead = cows.remove(0);
			dead.method_64397(world, new class_1282(player), 10);
			server.tick();
			world.unload(dead);
			for (class_10730 cow : cows) {
				class_243 velocity = cow.method_18798();
				var target = cow.method_5942().target;
				System.out.printf("  cow at %s yaw %.0f velocity x %.2f z %.2f heading for %s%n", cow.method_24515(), cow.yaw,
						velocity.field_1352, velocity.field_1350, target == null ? "none" : target.method_5477().getString());
			}
			System.out.println("  player health " + player.health);
		}
	}
}
