/*
 * Checks the client screens. It tests that each section of the main screen opens its own screen
 * and returns, that typed and checked values reach the server's menu, and that every registered
 * menu type gets a screen that renders. The strings returned by Main.command and Main.describe are
 * the printed screen, which assertRendered scans for untranslated keys and missing textures.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.mcreator.hyperlightdriftasmodmenu.client.gui.*;
import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreensTest {
	private Minecraft minecraft;
	private ServerPlayer player;

	@BeforeEach
	void newGame() {
		minecraft = Main.newGame();
		player = minecraft.getSingleplayerServer().getPlayers().get(0);
	}

	/** The screen as the console shows it: translated, every texture found. */
	private void assertRendered(String shown) {
		// Visible text with the mod's gui key prefix means a translation was not found; the shown
		// text doubles as the failure message.
		assertFalse(shown.contains("gui.hyperlightdriftas_mod_menu."), shown);
		assertFalse(shown.contains("missing texture"), shown);
	}

	@Test
	void mainKeyThenEachSectionAndBack() {
		// Indexed by the id clicked on the main screen.
		List<Class<?>> sections = List.of(ItemsListScreen.class, GamemodesScreen.class, WeatherScreen.class, TimeScreen.class, Effect1Screen.class, XPGUIScreen.class,
				Gamerules1Screen.class, AttributesScreen.class, TeleportScreen.class, CommandCentreScreen.class, ItemEditorScreen.class);
		assertRendered(Main.command("key main_gui_bind"));
		for (int id = 0; id < sections.size(); id++) {
			assertRendered(Main.command("click " + id));
			assertInstanceOf(sections.get(id), minecraft.screen);
			// The items list screen returns by its home button, every other section by back.
			Main.command(id == 0 ? "click home" : "click back");
			assertInstanceOf(MainScreen.class, minecraft.screen);
		}
		Main.command("esc");
		// Esc from the main screen closes it, and the server's menu falls back to the player's own
		// inventory menu.
		assertNull(minecraft.screen);
		assertEquals(player.inventoryMenu, player.containerMenu);
	}

	@Test
	void typingAndTickingReachTheServersMenu() {
		Main.command("key main_gui_bind");
		Main.command("click Effects");
		Main.command("type Level 2");
		Main.command("check Infinite");
		// The server menu keeps widget state by index and name: the Level box, 0 and efflvl, holds
		// the typed text as the string "2", and the Infinite check box, 1 and inf, holds Boolean
		// TRUE.
		HyperlightdriftasModMenuModMenus.MenuAccessor menu = (HyperlightdriftasModMenuModMenus.MenuAccessor) player.containerMenu;
		assertEquals("2", menu.getMenuState(0, "efflvl", ""));
		assertEquals(Boolean.TRUE, menu.getMenuState(1, "inf", false));
	}

	@Test
	void everyMenuTypeOpensItsScreenAndRenders() {
		// The provider's title is the type's path, so the title check shows that the open screen
		// was built for this menu.
		for (Identifier id : BuiltInRegistries.MENU.keySet()) {
			MenuType<?> type = BuiltInRegistries.MENU.getValue(id);
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal(id.getPath());
				}

				@Override
				public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
					return type.create(containerId, inventory, (RegistryFriendlyByteBuf) new RegistryFriendlyByteBuf(Unpooled.buffer()).writeBlockPos(new BlockPos(8, 64, 8)));
				}
			}, new BlockPos(8, 64, 8));
			// The registry id is the failure message, naming the type whose screen did not open.
			assertNotNull(minecraft.screen, id.toString());
			assertEquals(id.getPath(), minecraft.screen.getTitle().getString());
			assertRendered(Main.describe());
		}
	}
}
