/*
 * Checks the mod's wiring in a fresh single-player game. It confirms that loading fills the menu
 * registry and registers the three payload types, and that the main key opens MainMenu on server
 * and client alike. It also checks that menu state and world variables travel between the two
 * sides. Each test gets its own game from newGame(), and serverPlayer is the first player on the
 * integrated server.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.mcreator.hyperlightdriftasmodmenu.network.MainGUIBindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.MenuStateUpdateMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.MainMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CoreTest {
	private Minecraft minecraft;
	private ServerPlayer serverPlayer;

	@BeforeEach
	void newGame() {
		minecraft = Main.newGame();
		serverPlayer = minecraft.getSingleplayerServer().getPlayers().get(0);
	}

	@Test
	void loadingRegistersMenuTypesAndPayloads() {
		// The count covers the whole menu registry, so adding or removing any menu type changes
		// it.
		assertEquals(59, BuiltInRegistries.MENU.keySet().size());
		assertTrue(BuiltInRegistries.MENU.keySet().contains(Identifier.parse("hyperlightdriftas_mod_menu:main")));
		assertTrue(BuiltInRegistries.MENU.keySet().contains(Identifier.parse("hyperlightdriftas_mod_menu:fall_damage_i")));
		// The loop has no assertion: the test passes as long as each lookup, in every direction,
		// returns without throwing.
		for (PacketFlow flow : PacketFlow.values()) {
			PayloadRegistrar.lookup(MenuStateUpdateMessage.TYPE, flow);
			PayloadRegistrar.lookup(HyperlightdriftasModMenuModVariables.SavedDataSyncMessage.TYPE, flow);
			PayloadRegistrar.lookup(MainGUIBindMessage.TYPE, flow);
		}
	}

	@Test
	void mainKeyOpensMainMenuOnBothSides() {
		Main.command("key main_gui_bind");
		assertInstanceOf(MainMenu.class, serverPlayer.containerMenu);
		MainMenu clientMenu = assertInstanceOf(MainMenu.class, minecraft.player.containerMenu);
		// The client copy gets its position from the opening data, 8, 64, 8 here.
		assertEquals(8, clientMenu.x);
		assertEquals(64, clientMenu.y);
		assertEquals(8, clientMenu.z);
	}

	@Test
	void menuStateReachesTheOtherSide() {
		Main.command("key main_gui_bind");
		HyperlightdriftasModMenuModMenus.MenuAccessor serverMenu = (HyperlightdriftasModMenuModMenus.MenuAccessor) serverPlayer.containerMenu;
		HyperlightdriftasModMenuModMenus.MenuAccessor clientMenu = (HyperlightdriftasModMenuModMenus.MenuAccessor) minecraft.player.containerMenu;
		// Server to client: after the value for index 0 and key XP is sent, the client copy reads
		// back "5" under the same index and key.
		serverMenu.sendMenuStateUpdate(serverPlayer, 0, "XP", "5", true);
		assertEquals("5", clientMenu.getMenuState(0, "XP", ""));
		// The reverse direction carries a Boolean, so state values are not limited to strings.
		clientMenu.sendMenuStateUpdate(minecraft.player, 1, "inf", true, false);
		assertEquals(Boolean.TRUE, serverMenu.getMenuState(1, "inf", false));
	}

	@Test
	void changedWorldVariableReachesTheClient() {
		HyperlightdriftasModMenuModVariables.WorldVariables.get(serverPlayer.level()).respawn_radius = 7;
		// markSyncDirty() follows the write so the new respawn_radius of 7 is sent; the client
		// level's copy is then checked with no tick in between.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(serverPlayer.level()).markSyncDirty();
		assertEquals(7, HyperlightdriftasModMenuModVariables.WorldVariables.get(minecraft.level).respawn_radius);
	}
}
