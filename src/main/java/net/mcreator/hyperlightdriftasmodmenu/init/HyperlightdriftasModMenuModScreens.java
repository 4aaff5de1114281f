/*
 * Ties each of the mod's menu types to the client screen class that draws it, so that when one of
 * these menus is opened for a player, the client builds the matching screen. One handler runs when
 * the platform fires its screen registration event. It makes one register call per menu, taking
 * the menu type from HyperlightdriftasModMenuModMenus and pairing it with a screen constructor. A
 * small nested interface also declares a single callback that takes an element type number, a name
 * and a state object, and nothing in the file calls it.
 */
package net.mcreator.hyperlightdriftasmodmenu.init;

import net.mcreator.hyperlightdriftasmodmenu.client.gui.AnnounceAdvancementsIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Attributes2Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.AttributesScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.CommandCentreScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DisableRaidsGUIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoCommandBlockOutputScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoFireDamageScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoImmediateRespawnScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoKeepInventoryScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoLimitedCraftingGUIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoMobLootScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoMobSpawningScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoPatrolSpawningGUIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoTileDropsScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoTraderSpawningScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoWardenSpawningScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoWeatherCycleScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DoinsomniaScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.DrowningDamageGUIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Effect1Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Effect2Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.EffectsScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Ench1Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Ench2Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.EnchantmentsScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.FallDamageIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.FallDamageScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.FireDamageGUIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.FreezeDamageGUIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.GamemodesScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Gamerules1Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Gamerules2Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Gamerules3Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Gamerules4Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Gamerules5Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.GamerulesScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.HasteScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.ItemEditorScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Items1Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Items2Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Items3Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Items4Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.Items5Screen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.ItemsArmourTrimsScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.ItemsDiscsScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.ItemsFoodScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.ItemsListScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.ItemsMineralsScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.ItemsMiscScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.ItemsWoodScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.MainScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.MobGreifingGUIScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.NaturalRegenerationScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.OtherScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.PlayersNetherPortalDelayScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.TeleportScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.TimeScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.WeatherScreen;
import net.mcreator.hyperlightdriftasmodmenu.client.gui.XPGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Limited to the client distribution, so a dedicated server never loads this class or the screen
 * classes it refers to, since screens are client-side code.
 */
@EventBusSubscriber(Dist.CLIENT)
public class HyperlightdriftasModMenuModScreens {
	/**
	 * The event bus finds this method through the annotation and the event parameter type. It must
	 * stay public static with exactly this one parameter, or it is never called.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each call resolves the holder with get(), so the menu type has to be registered before
		// this event runs. It pairs that type with a constructor reference, which the game calls
		// with the menu, the player's inventory and the title. The screen's menu class must match
		// the menu type's generic type, and the compiler checks this here. The order of these
		// calls has no effect, because each one adds its own entry keyed by menu type.
		event.register(HyperlightdriftasModMenuModMenus.WEATHER.get(), WeatherScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.XPGUI.get(), XPGUIScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.EFFECTS.get(), EffectsScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.GAMERULES.get(), GamerulesScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_IMMEDIATE_RESPAWN.get(), DoImmediateRespawnScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DOINSOMNIA.get(), DoinsomniaScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_MOB_LOOT.get(), DoMobLootScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_MOB_SPAWNING.get(), DoMobSpawningScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_TILE_DROPS.get(), DoTileDropsScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_TRADER_SPAWNING.get(), DoTraderSpawningScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_WARDEN_SPAWNING.get(), DoWardenSpawningScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_WEATHER_CYCLE.get(), DoWeatherCycleScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_FIRE_DAMAGE.get(), DoFireDamageScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_COMMAND_BLOCK_OUTPUT.get(), DoCommandBlockOutputScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_KEEP_INVENTORY.get(), DoKeepInventoryScreen::new);
		// A menu type with no line here can still be opened, but the client has no screen for it
		// and shows nothing. Every new menu type therefore also needs its own register call in
		// this method.
		event.register(HyperlightdriftasModMenuModMenus.GAMEMODES.get(), GamemodesScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.TIME.get(), TimeScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ANNOUNCE_ADVANCEMENTS_I.get(), AnnounceAdvancementsIScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.NATURAL_REGENERATION.get(), NaturalRegenerationScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.TELEPORT.get(), TeleportScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.COMMAND_CENTRE.get(), CommandCentreScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_LIST.get(), ItemsListScreen::new);
		// Each pairing is one-to-one, and the game rejects a second registration for the same menu
		// type. Copying a line without changing the menu holder therefore breaks loading, even
		// when the screen class differs.
		event.register(HyperlightdriftasModMenuModMenus.MAIN.get(), MainScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.PLAYERS_NETHER_PORTAL_DELAY.get(), PlayersNetherPortalDelayScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DROWNING_DAMAGE_GUI.get(), DrowningDamageGUIScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.FIRE_DAMAGE_GUI.get(), FireDamageGUIScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.FREEZE_DAMAGE_GUI.get(), FreezeDamageGUIScreen::new);
		// The item category pages, such as minerals, wood, food and misc, and the trims and discs
		// pages further down, are each a separate menu type with its own screen class. Every page
		// therefore needs its own pairing here.
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_MINERALS.get(), ItemsMineralsScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_WOOD.get(), ItemsWoodScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_FOOD.get(), ItemsFoodScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_MISC.get(), ItemsMiscScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DISABLE_RAIDS_GUI.get(), DisableRaidsGUIScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_LIMITED_CRAFTING_GUI.get(), DoLimitedCraftingGUIScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.DO_PATROL_SPAWNING_GUI.get(), DoPatrolSpawningGUIScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.MOB_GREIFING_GUI.get(), MobGreifingGUIScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ATTRIBUTES.get(), AttributesScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_ARMOUR_TRIMS.get(), ItemsArmourTrimsScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_DISCS.get(), ItemsDiscsScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.ATTRIBUTES_2.get(), Attributes2Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.ENCH_1.get(), Ench1Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.ENCH_2.get(), Ench2Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEM_EDITOR.get(), ItemEditorScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.EFFECT_1.get(), Effect1Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.EFFECT_2.get(), Effect2Screen::new);
		// The five numbered gamerule pages are likewise five distinct menu types, each registered
		// once. A sixth page would need a new menu type and a new line, not reuse of an existing
		// holder.
		event.register(HyperlightdriftasModMenuModMenus.GAMERULES_1.get(), Gamerules1Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.GAMERULES_2.get(), Gamerules2Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.GAMERULES_3.get(), Gamerules3Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.GAMERULES_4.get(), Gamerules4Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.GAMERULES_5.get(), Gamerules5Screen::new);
		// The older-version screens, opened only when their menus are.
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_1.get(), Items1Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_2.get(), Items2Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_3.get(), Items3Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_4.get(), Items4Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.ITEMS_5.get(), Items5Screen::new);
		event.register(HyperlightdriftasModMenuModMenus.HASTE.get(), HasteScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.OTHER.get(), OtherScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.FALL_DAMAGE.get(), FallDamageScreen::new);
		event.register(HyperlightdriftasModMenuModMenus.FALL_DAMAGE_I.get(), FallDamageIScreen::new);
		// This is the last pairing. The method returns nothing and keeps no state, so its whole
		// effect is the set of registrations made while the event is handled.
		event.register(HyperlightdriftasModMenuModMenus.ENCHANTMENTS.get(), EnchantmentsScreen::new);
	}

	/**
	 * Declares a single callback whose arguments are an integer kind, a name, and a state passed
	 * as a plain Object. No class in this file implements it, so its meaning comes entirely from
	 * whichever screens choose to implement it.
	 */
	public interface ScreenAccessor {
		/**
		 * Because the state is typed Object, a caller can pass any value, including null. The
		 * implementer has to check it and cast it to whatever the given element type expects.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
