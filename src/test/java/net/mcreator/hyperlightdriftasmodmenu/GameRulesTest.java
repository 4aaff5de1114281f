/*
 * Tests the game rule screens against the level's real GameRules. openPage() reaches the paged
 * editor, its boxes are typed or checked and written with apply, and field() reads a box's text
 * from the server or client menu state so both copies can be compared. The single-rule screens are
 * opened straight from the rule list with GamerulesGUIOpenProcedure and picked by numbered button.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GamerulesGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.gamerules.GameRules;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameRulesTest {
	private Minecraft minecraft;
	private ServerPlayer player;
	private ServerLevel level;
	private GameRules rules;

	@BeforeEach
	void newGame() {
		minecraft = Main.newGame();
		player = minecraft.getSingleplayerServer().getPlayers().get(0);
		level = (ServerLevel) player.level();
		rules = level.getGameRules();
	}

	/**
	 * Page 1 needs no next clicks; page n clicks next n - 1 times, so openPage(4) clicks it three
	 * times.
	 */
	private void openPage(int page) {
		Main.command("key main_gui_bind");
		Main.command("click gamerules");
		for (int i = 1; i < page; i++)
			Main.command("click next");
	}

	/**
	 * Reads the named entry under index 0 of the open menu on the chosen side; every page's boxes
	 * in these tests are read from index 0.
	 */
	private String field(boolean client, String name) {
		return ((HyperlightdriftasModMenuModMenus.MenuAccessor) (client ? minecraft.player : player).containerMenu).getMenuState(0, name, "");
	}

	@Test
	void pageOneShowsTheLevelsRulesAndApplyWritesThem() {
		// Set before opening so the box shows false; apply writing false back shows the boxes
		// start from the level's values, not from defaults.
		rules.set(GameRules.ADVANCE_TIME, false, null);
		openPage(1);
		// Checking the box flips fall damage from its current true to false, which apply then
		// stores.
		Main.command("check fall_damage");
		Main.command("type fire_spread_radius_around_player 50");
		Main.command("click apply");
		assertFalse(rules.get(GameRules.ADVANCE_TIME));
		assertTrue(rules.get(GameRules.BLOCK_DROPS));
		assertFalse(rules.get(GameRules.FALL_DAMAGE));
		assertEquals(50, rules.get(GameRules.FIRE_SPREAD_RADIUS_AROUND_PLAYER));
		// Apply also copies the radius into the world variables, and that copy reaches the client.
		assertEquals(50, HyperlightdriftasModMenuModVariables.WorldVariables.get(minecraft.level).fire_spread_radius_around_player);
	}

	@Test
	void pageTwoKeepsTheLimitForANonNumber() {
		openPage(2);
		assertEquals("65536", field(true, "max_command_forks"));
		Main.command("check keep_inventory");
		// A non-number leaves max_command_forks at the 65536 it showed, and the untouched
		// forgive_dead_players rule stays true.
		Main.command("type max_command_forks many");
		Main.command("click apply");
		assertTrue(rules.get(GameRules.KEEP_INVENTORY));
		assertEquals(65536, rules.get(GameRules.MAX_COMMAND_FORKS));
		assertTrue(rules.get(GameRules.FORGIVE_DEAD_PLAYERS));
	}

	@Test
	void pageThreeAppliesItsBoxes() {
		openPage(3);
		Main.command("type max_entity_cramming 30");
		Main.command("check mob_griefing");
		Main.command("click apply");
		assertEquals(30, rules.get(GameRules.MAX_ENTITY_CRAMMING));
		// Boxes left alone are written back as shown, so the portal delay stays 80.
		assertEquals(80, rules.get(GameRules.PLAYERS_NETHER_PORTAL_DEFAULT_DELAY));
		assertFalse(rules.get(GameRules.MOB_GRIEFING));
	}

	@Test
	void pageFourAppliesItsBoxes() {
		openPage(4);
		Main.command("type random_tick_speed 9");
		Main.command("check raids");
		Main.command("click apply");
		assertEquals(9, rules.get(GameRules.RANDOM_TICK_SPEED));
		assertEquals(10, rules.get(GameRules.RESPAWN_RADIUS));
		assertFalse(rules.get(GameRules.RAIDS));
	}

	@Test
	void pageFiveAppliesItsBoxes() {
		// As on the first page, a rule set to false before opening stays false through apply.
		rules.set(GameRules.SPECTATORS_GENERATE_CHUNKS, false, null);
		openPage(5);
		Main.command("check tnt_explodes");
		Main.command("click apply");
		assertFalse(rules.get(GameRules.TNT_EXPLODES));
		assertTrue(rules.get(GameRules.SPAWN_WARDENS));
		assertFalse(rules.get(GameRules.SPECTATORS_GENERATE_CHUNKS));
	}

	@Test
	void aFieldResetRefillsTheBoxAndARuleResetSetsTheRule() {
		openPage(4);
		Main.command("type random_tick_speed 9");
		// A field reset refills the box with "3" in both the server and the client copy of the
		// menu state.
		Main.command("click reset");
		assertEquals("3", field(false, "random_tick_speed"));
		assertEquals("3", field(true, "random_tick_speed"));
		Main.command("esc");
		openPage(1);
		Main.command("type fire_spread_radius_around_player 5");
		Main.command("click reset");
		assertEquals("128", field(false, "fire_spread_radius_around_player"));
		// Changed after page 1 opened and before page 2 is reached with next; reset1 there writes
		// 65536 to the rule itself rather than to a box.
		rules.set(GameRules.MAX_COMMAND_FORKS, 5, null);
		Main.command("click next");
		Main.command("click reset1");
		assertEquals(65536, rules.get(GameRules.MAX_COMMAND_FORKS));
	}

	@Test
	void ruleListOpensEachRuleScreen() {
		List<Class<?>> menus = List.of(DoImmediateRespawnMenu.class, DoinsomniaMenu.class, DoMobLootMenu.class, DoMobSpawningMenu.class, DoTileDropsMenu.class, DoTraderSpawningMenu.class,
				DoWardenSpawningMenu.class, DoWeatherCycleMenu.class, DoKeepInventoryMenu.class, DoCommandBlockOutputMenu.class, MainMenu.class, AnnounceAdvancementsIMenu.class,
				NaturalRegenerationMenu.class, PlayersNetherPortalDelayMenu.class, DisableRaidsGUIMenu.class, DoLimitedCraftingGUIMenu.class, DoPatrolSpawningGUIMenu.class,
				MobGreifingGUIMenu.class, DrowningDamageGUIMenu.class, FireDamageGUIMenu.class, FreezeDamageGUIMenu.class);
		// Button ids start at 1, so id n opens menus.get(n - 1); the list is reopened each round
		// because a click replaces the open menu.
		for (int id = 1; id <= menus.size(); id++) {
			GamerulesGUIOpenProcedure.execute(level, 8, 64, 8, player);
			Main.command("click " + id);
			assertInstanceOf(menus.get(id - 1), player.containerMenu);
		}
	}

	@Test
	void aRuleScreenSetsItsRuleAndGoesBack() {
		GamerulesGUIOpenProcedure.execute(level, 8, 64, 8, player);
		// Button 9 opens the keep inventory screen, whose true and false buttons set the rule
		// directly and whose back button returns to the rule list.
		Main.command("click 9");
		Main.command("click true");
		assertTrue(rules.get(GameRules.KEEP_INVENTORY));
		Main.command("click false");
		assertFalse(rules.get(GameRules.KEEP_INVENTORY));
		Main.command("click back");
		assertInstanceOf(GamerulesMenu.class, player.containerMenu);
	}

	@Test
	void disableRaidsTrueTurnsRaidsOff() {
		GamerulesGUIOpenProcedure.execute(level, 8, 64, 8, player);
		// Button 15's screen is inverted: true turns RAIDS off and false turns it on.
		Main.command("click 15");
		Main.command("click true");
		assertFalse(rules.get(GameRules.RAIDS));
		Main.command("click false");
		assertTrue(rules.get(GameRules.RAIDS));
	}

	@Test
	void portalDelaysComeFromTheirBoxes() {
		GamerulesGUIOpenProcedure.execute(level, 8, 64, 8, player);
		// Button 14 opens the portal delay screen; each mode's button reads its own box, giving
		// survival 40 and creative 5.
		Main.command("click 14");
		Main.command("type netherportalsurvival 40");
		Main.command("click survival");
		Main.command("type netherportalcreative 5");
		Main.command("click creative");
		assertEquals(40, rules.get(GameRules.PLAYERS_NETHER_PORTAL_DEFAULT_DELAY));
		assertEquals(5, rules.get(GameRules.PLAYERS_NETHER_PORTAL_CREATIVE_DELAY));
	}
}
