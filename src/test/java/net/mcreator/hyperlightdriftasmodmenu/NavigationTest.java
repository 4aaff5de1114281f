/*
 * Checks the main menu's buttons, the sections that act without a further page, and the mod's key
 * bindings, all through console commands on a fresh single-player game. newGame keeps the client,
 * the server player and that player's server level, so a test can compare the client screen with
 * the server menu, or read world state such as day time, weather and game rules. Keys act with the
 * key command even with no screen open. Buttons first need open, which shows the main screen and
 * clicks a section.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.hyperlightdriftasmodmenu.client.gui.CommandCentreScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.MainScreen;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.AttributesMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.CommandCentreMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Effect1Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.GamemodesMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules1Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemEditorMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsListMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.MainMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.TeleportMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.TimeMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.WeatherMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.XPGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The main menu, its sections that need no other page, and the keys. */
class NavigationTest {
	/**
	 * Client side, read for its current screen and its own player's menu.
	 */
	private Minecraft minecraft;
	private ServerPlayer player;
	/**
	 * The cast gives access to game rules; the server player's level is a ServerLevel.
	 */
	private ServerLevel level;

	@BeforeEach
	void newGame() {
		minecraft = Main.newGame();
		player = minecraft.getSingleplayerServer().getPlayers().get(0);
		level = (ServerLevel) player.level();
	}

	private void open(String section) {
		Main.command("key main_gui_bind");
		Main.command("click " + section);
	}

	@Test
	void mainButtonsOpenTheirSectionsOnBothSides() {
		// Ordered as the main screen's buttons, so list index id is the button clicked.
		List<Class<?>> sections = List.of(ItemsListMenu.class, GamemodesMenu.class, WeatherMenu.class, TimeMenu.class, Effect1Menu.class, XPGUIMenu.class, Gamerules1Menu.class,
				AttributesMenu.class, TeleportMenu.class, CommandCentreMenu.class, ItemEditorMenu.class);
		for (int id = 0; id < sections.size(); id++) {
			// Each pass opens, closes and reopens the main screen before clicking, so every click
			// starts from the main screen rather than from the section left open by the last pass.
			Main.command("key main_gui_bind");
			Main.command("esc");
			Main.command("key main_gui_bind");
			Main.command("click " + id);
			// Both the server's menu and the client player's menu must match, so the click must
			// reach the server and the opened menu must reach the client.
			assertInstanceOf(sections.get(id), player.containerMenu);
			assertInstanceOf(sections.get(id), minecraft.player.containerMenu);
		}
		Main.command("esc");
		open("time");
		Main.command("click back");
		assertInstanceOf(MainMenu.class, player.containerMenu);
		assertInstanceOf(MainScreen.class, minecraft.screen);
	}

	@Test
	void gameModeButtonsAndKeys() {
		open("gamemodes");
		Main.command("click creative");
		assertEquals(GameType.CREATIVE, player.gameMode());
		Main.command("click spectator");
		assertEquals(GameType.SPECTATOR, player.gameMode());
		Main.command("esc");
		// The adventure key works after esc, with no screen open.
		Main.command("key gamemode_adventure_keybind");
		assertEquals(GameType.ADVENTURE, player.gameMode());
	}

	@Test
	void weatherButtonsAndKeys() {
		open("weather");
		Main.command("click thunder");
		// Thunder must also set rain; clear then turns rain off.
		assertTrue(level.isRaining() && level.isThundering());
		Main.command("click clear");
		assertFalse(level.isRaining());
		Main.command("esc");
		Main.command("key weather_rain_keybind");
		assertTrue(level.isRaining() && !level.isThundering());
	}

	@Test
	void timeButtonsAndKeys() {
		open("time");
		Main.command("click noon");
		// Noon is day time 6000; the sunrise key sets 23000 with no screen open.
		assertEquals(6000, level.getDayTime());
		Main.command("esc");
		Main.command("key time_sunrise_keybind");
		assertEquals(23000, level.getDayTime());
	}

	@Test
	void timeStopKeyStopsTheDay() {
		// Day time starts at 0 and five ticks make it 5; after the stop key turns ADVANCE_TIME
		// off, five more ticks leave it at 5.
		Main.command("tick 5");
		assertEquals(5, level.getDayTime());
		Main.command("key time_stop_enabled");
		Main.command("tick 5");
		assertFalse(level.getGameRules().get(GameRules.ADVANCE_TIME));
		assertEquals(5, level.getDayTime());
	}

	@Test
	void xpIsAddedAndRemovedByTheTypedAmount() {
		open("xp");
		// 30 points reach level 3, because levels 1 to 3 cost 7, 9 and 11 points, 27 in all,
		// leaving 3 toward level 4. Removing 1 level then gives 2, and a non-number amount changes
		// nothing.
		Main.command("type XP 30");
		Main.command("click add_xp_points");
		assertEquals(3, player.experienceLevel);
		assertEquals(30, player.totalExperience);
		Main.command("type XP 1");
		Main.command("click remove_xp_levels");
		assertEquals(2, player.experienceLevel);
		Main.command("type XP lots");
		Main.command("click add_xp_levels");
		assertEquals(2, player.experienceLevel);
	}

	@Test
	void teleportGoesToTheTypedPositionAndANonNumberIsZero() {
		open("teleport");
		Main.command("type XCo 100");
		// A non-number coordinate becomes 0, while a decimal such as -20.5 is kept exactly, not
		// rounded.
		Main.command("type YCo high");
		Main.command("type ZCo -20.5");
		Main.command("click teleport");
		assertEquals(100, player.getX());
		assertEquals(0, player.getY());
		assertEquals(-20.5, player.getZ());
	}

	@Test
	void commandCentreKeyOpensItAndBackReturns() {
		Main.command("key command_centre_key_bind");
		assertInstanceOf(CommandCentreMenu.class, player.containerMenu);
		assertInstanceOf(CommandCentreScreen.class, minecraft.screen);
		Main.command("click back");
		assertInstanceOf(MainMenu.class, player.containerMenu);
	}

	@Test
	void creativeFlightKeysAllowAndEndFlight() {
		Main.command("key creative_flight_k");
		assertTrue(player.getAbilities().mayfly);
		// The key only allows flight, so flying is switched on directly to check that the
		// disabling key ends it too.
		player.getAbilities().flying = true;
		Main.command("key creative_flight_disabled_k");
		assertFalse(player.getAbilities().mayfly);
		assertFalse(player.getAbilities().flying);
	}

	@Test
	void suicideKeyKillsThePlayer() {
		Main.command("key suicide_k");
		assertTrue(player.isDeadOrDying());
	}

	@Test
	void refillKeyFillsHealthAndFood() {
		// Health and food are lowered first so the refill to 20 can be seen.
		player.setHealth(5);
		player.getFoodData().setFoodLevel(3);
		Main.command("key health_and_hunger_refill_k");
		assertEquals(20, player.getHealth());
		assertEquals(20, player.getFoodData().getFoodLevel());
	}

	@Test
	void godChestplateKeyGivesTheChestplate() {
		Main.command("key god_chestplate_keybind");
		assertEquals(Items.NETHERITE_CHESTPLATE, player.getInventory().getItem(0).getItem());
	}

	@Test
	void buttonMessageFromAnUnloadedChunkDoesNothing() {
		open("time");
		// Button 2 sent with a position at 10000, 64, 10000 leaves day time at 0. The same button
		// at 8, 64, 8 sets noon, 6000.
		ClientPacketDistributor.sendToServer(new TimeButtonMessage(2, 10000, 64, 10000));
		assertEquals(0, level.getDayTime());
		ClientPacketDistributor.sendToServer(new TimeButtonMessage(2, 8, 64, 8));
		assertEquals(6000, level.getDayTime());
	}
}
