// Stand-in for the host (Minecraft): the start. Loads the mod, starts a single-player game (a
// server with one level and player, a client with its own level and player) and reads one command
// a line from standard input, printing what is open after each:
//   key NAME   press a key mapping (its full name or the part after the last dot)
//   esc        press Escape
//   tick N     run N game ticks
//   state      print the server player and the level
//   quit
// Tests drive the same game through newGame() and command(line).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
	public static void main(String[] args) throws IOException {
		newGame();
		System.out.println(describe());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			if (line.isBlank())
				continue;
			try {
				System.out.println(command(line.trim()));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	/** Loads the mod (once per process) and starts a new game with it. */
	public static Minecraft newGame() {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer serverPlayer = new ServerPlayer(server.overworld());
		LocalPlayer localPlayer = new LocalPlayer(new ClientLevel());
		Connection connection = new Connection(serverPlayer, localPlayer);
		serverPlayer.connection = connection;
		localPlayer.connection = connection;
		return new Minecraft(localPlayer.level() instanceof ClientLevel level ? level : null, localPlayer, server);
	}

	/** Runs one console command; returns what the console prints after it. */
	public static String command(String line) {
		String[] words = line.split(" ", 2);
		String argument = words.length > 1 ? words[1].trim() : "";
		Minecraft minecraft = Minecraft.getInstance();
		switch (words[0]) {
			case "key" -> keyMapping(argument).press();
			case "esc" -> minecraft.player.closeContainer();
			case "tick" -> {
				for (int i = Integer.parseInt(argument); i > 0; i--)
					NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
				return describe();
			}
			case "state" -> {
				return state();
			}
			default -> throw new IllegalArgumentException("unknown command " + words[0]);
		}
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		return describe();
	}

	private static KeyMapping keyMapping(String name) {
		for (KeyMapping mapping : Minecraft.KEY_MAPPINGS)
			if (mapping.getName().equalsIgnoreCase(name) || mapping.getName().toLowerCase().endsWith("." + name.toLowerCase()))
				return mapping;
		throw new IllegalArgumentException("no key mapping " + name);
	}

	/** The menu open on each side, and the client's screen. */
	public static String describe() {
		Minecraft minecraft = Minecraft.getInstance();
		return "server menu: " + menuName(minecraft.getSingleplayerServer().getPlayers().get(0)) + ", client menu: " + menuName(minecraft.player) + ", screen: "
				+ (minecraft.screen == null ? "none" : minecraft.screen.getTitle().getString());
	}

	private static String menuName(Player player) {
		return player.containerMenu == player.inventoryMenu ? "none" : String.valueOf(BuiltInRegistries.MENU.getKey(player.containerMenu.getType()));
	}

	/** The server player and the level. */
	public static String state() {
		ServerPlayer player = Minecraft.getInstance().getSingleplayerServer().getPlayers().get(0);
		StringBuilder out = new StringBuilder();
		out.append(String.format("player: position %.2f %.2f %.2f%n", player.getX(), player.getY(), player.getZ()));
		Inventory inventory = player.getInventory();
		out.append("inventory:");
		for (int slot = 0; slot < inventory.getContainerSize(); slot++)
			if (!inventory.getItem(slot).isEmpty())
				out.append(" [").append(slot).append("] ").append(inventory.getItem(slot));
		return out.toString();
	}
}
