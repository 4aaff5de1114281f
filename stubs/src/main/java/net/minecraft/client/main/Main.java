// Stand-in for the host (Minecraft): the start. Loads the mod, starts a single-player game (a
// server with one level and player, a client with its own level and player) and reads one command
// a line from standard input, printing the open screen after each (its title, labels, and each
// widget with its number, text and value):
//   key NAME          press a key mapping (its name, or the part after the last dot); with a
//                     screen open, the screen takes the key
//   click TEXT|N      press a button (its text, its key's last part, or its number)
//   type FIELD TEXT   type TEXT into a text box (its name or number)
//   check TEXT|N      press a check box
//   move N            shift-click slot N of the open menu (on the server, which then updates
//                     the client's copy)
//   esc               press Escape
//   tick N            run N game ticks
//   state             print the server player and the level
//   quit
// After each command but tick and state, one client tick runs (keys are taken then).
// Tests drive the same game through newGame() and command(line).
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
	/**
	 * The launch arguments are ignored, while Minecraft's Main parses them for the game directory,
	 * the user, the window size and more.
	 */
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
		ClientLevel level = new ClientLevel();
		LocalPlayer localPlayer = new LocalPlayer(level);
		Connection connection = new Connection(serverPlayer, localPlayer);
		serverPlayer.connection = connection;
		localPlayer.connection = connection;
		return new Minecraft(level, localPlayer, server);
	}

	/** Runs one console command; returns what the console prints after it. */
	public static String command(String line) {
		String[] words = line.split(" ", 2);
		String argument = words.length > 1 ? words[1].trim() : "";
		Minecraft minecraft = Minecraft.getInstance();
		switch (words[0]) {
			case "key" -> {
				// With a screen open, the key goes to the screen instead of its mapping.
				if (minecraft.screen != null)
					minecraft.screen.keyPressed(new KeyEvent(keyMapping(argument).getDefaultKey(), 0, 0));
				else
					keyMapping(argument).press();
			}
			case "click" -> widget(Button.class, argument).onPress(null);
			case "check" -> widget(Checkbox.class, argument).onPress(null);
			case "type" -> {
				String[] field = argument.split(" ", 2);
				EditBox box = widget(EditBox.class, field[0]);
				minecraft.screen.children().forEach(widget -> widget.setFocused(widget == box));
				box.setValue(field.length > 1 ? field[1] : "");
			}
			case "move" -> {
				ServerPlayer player = minecraft.getSingleplayerServer().getPlayers().get(0);
				player.containerMenu.quickMoveStack(player, Integer.parseInt(argument));
			}
			case "esc" -> {
				if (minecraft.screen != null)
					minecraft.screen.keyPressed(new KeyEvent(InputConstants.KEY_ESCAPE, 0, 0));
				else
					minecraft.player.closeContainer();
			}
			case "tick" -> {
				for (int i = Integer.parseInt(argument); i > 0; i--) {
					minecraft.getSingleplayerServer().tickServer();
					NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
				}
				return describe();
			}
			case "state" -> {
				return state();
			}
			default -> throw new IllegalArgumentException("unknown command " + words[0]);
		}
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		minecraft.player.connection.syncMenuToClient();
		return describe();
	}

	private static KeyMapping keyMapping(String name) {
		for (KeyMapping mapping : Minecraft.KEY_MAPPINGS)
			if (mapping.getName().equalsIgnoreCase(name) || mapping.getName().toLowerCase().endsWith("." + name.toLowerCase()))
				return mapping;
		throw new IllegalArgumentException("no key mapping " + name);
	}

	private static <T extends AbstractWidget> T widget(Class<T> type, String name) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.screen == null)
			throw new IllegalStateException("no screen open");
		for (int i = 0; i < minecraft.screen.children().size(); i++) {
			AbstractWidget widget = minecraft.screen.children().get(i);
			String text = widget.getMessage().getString(), key = widget.getMessage().getKey();
			String last = key.substring(key.lastIndexOf('.') + 1);
			if (type.isInstance(widget) && (name.equals(String.valueOf(i)) || name.equalsIgnoreCase(text) || name.equalsIgnoreCase(last) || ("button_" + name).equalsIgnoreCase(last)))
				return type.cast(widget);
		}
		throw new IllegalArgumentException("no " + type.getSimpleName() + " " + name);
	}

	/** The open screen, as drawn: title, labels, widgets; and the menu open on each side. */
	public static String describe() {
		Minecraft minecraft = Minecraft.getInstance();
		String menus = "(server menu: " + menuName(minecraft.getSingleplayerServer().getPlayers().get(0)) + ", client menu: " + menuName(minecraft.player) + ")";
		if (minecraft.screen == null)
			return "no screen " + menus;
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		minecraft.screen.extractRenderState(graphics, 0, 0, 0);
		StringBuilder out = new StringBuilder("screen " + minecraft.screen.getTitle().getString() + " " + menus);
		for (String text : graphics.texts)
			out.append("\n  label ").append(text);
		for (Identifier texture : graphics.missingTextures)
			out.append("\n  missing texture ").append(texture);
		for (String item : graphics.items)
			out.append("\n  item ").append(item);
		for (AbstractWidget widget : graphics.widgets) {
			out.append("\n  [").append(minecraft.screen.children().indexOf(widget)).append("] ");
			if (widget instanceof EditBox box)
				out.append("box ").append(widget.getMessage().getString()).append(" = \"").append(box.getValue()).append('"');
			else if (widget instanceof Checkbox checkbox)
				out.append("check ").append(widget.getMessage().getString()).append(" = ").append(checkbox.selected());
			else
				out.append("button ").append(widget.getMessage().getString());
		}
		return out.toString();
	}

	private static String menuName(Player player) {
		return player.containerMenu == player.inventoryMenu ? "none" : String.valueOf(BuiltInRegistries.MENU.getKey(player.containerMenu.getType()));
	}

	/** The server player and the level. */
	public static String state() {
		ServerPlayer player = Minecraft.getInstance().getSingleplayerServer().getPlayers().get(0);
		ServerLevel level = (ServerLevel) player.level();
		StringBuilder out = new StringBuilder();
		out.append(String.format("player: %s, health %.1f/%.1f, food %d, xp level %d (%d points), position %.2f %.2f %.2f, may fly %s%n", player.gameMode().getName(), player.getHealth(),
				player.getMaxHealth(), player.getFoodData().getFoodLevel(), player.experienceLevel, player.totalExperience, player.getX(), player.getY(), player.getZ(), player.getAbilities().mayfly));
		out.append("effects:");
		for (MobEffectInstance effect : player.getActiveEffects())
			out.append(' ').append(effect).append(';');
		out.append("\nattributes changed:");
		for (Holder<Attribute> attribute : Attributes.BY_ID.values())
			if (player.getAttribute(attribute).getBaseValue() != attribute.value().defaultValue())
				out.append(' ').append(attribute.value().id().getPath()).append('=').append(player.getAttribute(attribute).getBaseValue());
		Inventory inventory = player.getInventory();
		out.append("\ninventory:");
		for (int slot = 0; slot < inventory.getContainerSize(); slot++)
			if (!inventory.getItem(slot).isEmpty())
				out.append(" [").append(slot).append("] ").append(inventory.getItem(slot));
		out.append(String.format("%nlevel: time %d, weather %s, rules changed:", level.getDayTime(), level.isThundering() ? "thunder" : level.isRaining() ? "rain" : "clear"));
		for (GameRule<?> rule : GameRules.ALL.values())
			if (!level.getGameRules().get(rule).equals(rule.defaultValue()))
				out.append(' ').append(rule.id()).append('=').append(level.getGameRules().get(rule));
		return out.toString();
	}
}
