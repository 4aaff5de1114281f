// Stand-in for the host (Minecraft): the client of a single-player game, on a 480x270 window.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public Screen screen;
	public final Font font = new Font();
	public final LocalPlayer player;
	public final ClientLevel level;
	private final MinecraftServer singleplayerServer;

	public Minecraft(ClientLevel level, LocalPlayer player, MinecraftServer singleplayerServer) {
		this.level = level;
		this.player = player;
		this.singleplayerServer = singleplayerServer;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	/**
	 * Uses a fixed 480x270 size and never calls removed() on the old screen, unlike Minecraft,
	 * which uses the scaled window size and calls it.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 480, 270);
	}
}
