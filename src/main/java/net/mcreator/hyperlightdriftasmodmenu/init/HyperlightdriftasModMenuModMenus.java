/*
 * Registers every menu type of the mod under the "hyperlightdriftas_mod_menu" namespace through
 * one deferred register, and defines the MenuAccessor contract that menus use to keep named
 * element state in step between client and server. Each holder stores a lazy supplier that builds
 * a MenuType from a menu constructor reference, so nothing is built when the class loads. The
 * holders resolve only after REGISTRY has been attached to the mod event bus and menu registration
 * has run, so reading one earlier fails. MenuAccessor writes a value into the menu's own state map
 * first, then forwards it to the other side as a MenuStateUpdateMessage.
 */
package net.mcreator.hyperlightdriftasmodmenu.init;

import java.util.Map;

import net.mcreator.hyperlightdriftasmodmenu.network.MenuStateUpdateMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.AnnounceAdvancementsIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Attributes2Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.AttributesMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.CommandCentreMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DisableRaidsGUIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoCommandBlockOutputMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoFireDamageMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoImmediateRespawnMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoKeepInventoryMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoLimitedCraftingGUIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoMobLootMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoMobSpawningMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoPatrolSpawningGUIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoTileDropsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoTraderSpawningMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoWardenSpawningMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoWeatherCycleMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoinsomniaMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DrowningDamageGUIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Effect1Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Effect2Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.EffectsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Ench1Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Ench2Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.EnchantmentsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.FallDamageIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.FallDamageMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.FireDamageGUIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.FreezeDamageGUIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.GamemodesMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules1Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules2Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules3Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules4Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules5Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.GamerulesMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.HasteMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemEditorMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items1Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items2Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items3Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items4Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items5Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsArmourTrimsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsDiscsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsFoodMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsListMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsMineralsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsMiscMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsWoodMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.MainMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.MobGreifingGUIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.NaturalRegenerationMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.OtherMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.PlayersNetherPortalDelayMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.TeleportMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.TimeMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.WeatherMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.XPGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every holder is a static final field, so all of them are registered with REGISTRY when the class
 * initialises. Each registry name must be unique within the register, because a repeated name
 * makes registration fail. Field names and registry names are kept as they are, so a screen or
 * opener that looks a menu up by either one keeps working only if both stay unchanged.
 */
public class HyperlightdriftasModMenuModMenus {
	/**
	 * The namespace combines with each name passed to register to form the full id, for example
	 * "hyperlightdriftas_mod_menu:weather" for WEATHER. Changing the namespace changes every id,
	 * so client and server must be built from the same code.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "hyperlightdriftas_mod_menu");
	/**
	 * IMenuTypeExtension.create takes a factory of (container id, player inventory, extra-data
	 * buffer), so WeatherMenu::new must have that three-argument shape. On the client the menu is
	 * rebuilt from the buffer the server writes when it opens the menu. Every entry below follows
	 * the same pattern.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<WeatherMenu>> WEATHER = REGISTRY.register("weather", () -> IMenuTypeExtension.create(WeatherMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<XPGUIMenu>> XPGUI = REGISTRY.register("xpgui", () -> IMenuTypeExtension.create(XPGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EffectsMenu>> EFFECTS = REGISTRY.register("effects", () -> IMenuTypeExtension.create(EffectsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GamerulesMenu>> GAMERULES = REGISTRY.register("gamerules", () -> IMenuTypeExtension.create(GamerulesMenu::new));
	/**
	 * The registry id is the lower-case, underscore form of the field name, here
	 * "do_immediate_respawn". Any new entry should keep that pairing so the id can be found from
	 * the constant.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DoImmediateRespawnMenu>> DO_IMMEDIATE_RESPAWN = REGISTRY.register("do_immediate_respawn", () -> IMenuTypeExtension.create(DoImmediateRespawnMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoinsomniaMenu>> DOINSOMNIA = REGISTRY.register("doinsomnia", () -> IMenuTypeExtension.create(DoinsomniaMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoMobLootMenu>> DO_MOB_LOOT = REGISTRY.register("do_mob_loot", () -> IMenuTypeExtension.create(DoMobLootMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoMobSpawningMenu>> DO_MOB_SPAWNING = REGISTRY.register("do_mob_spawning", () -> IMenuTypeExtension.create(DoMobSpawningMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoTileDropsMenu>> DO_TILE_DROPS = REGISTRY.register("do_tile_drops", () -> IMenuTypeExtension.create(DoTileDropsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoTraderSpawningMenu>> DO_TRADER_SPAWNING = REGISTRY.register("do_trader_spawning", () -> IMenuTypeExtension.create(DoTraderSpawningMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoWardenSpawningMenu>> DO_WARDEN_SPAWNING = REGISTRY.register("do_warden_spawning", () -> IMenuTypeExtension.create(DoWardenSpawningMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoWeatherCycleMenu>> DO_WEATHER_CYCLE = REGISTRY.register("do_weather_cycle", () -> IMenuTypeExtension.create(DoWeatherCycleMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoFireDamageMenu>> DO_FIRE_DAMAGE = REGISTRY.register("do_fire_damage", () -> IMenuTypeExtension.create(DoFireDamageMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoCommandBlockOutputMenu>> DO_COMMAND_BLOCK_OUTPUT = REGISTRY.register("do_command_block_output", () -> IMenuTypeExtension.create(DoCommandBlockOutputMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoKeepInventoryMenu>> DO_KEEP_INVENTORY = REGISTRY.register("do_keep_inventory", () -> IMenuTypeExtension.create(DoKeepInventoryMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GamemodesMenu>> GAMEMODES = REGISTRY.register("gamemodes", () -> IMenuTypeExtension.create(GamemodesMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TimeMenu>> TIME = REGISTRY.register("time", () -> IMenuTypeExtension.create(TimeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AnnounceAdvancementsIMenu>> ANNOUNCE_ADVANCEMENTS_I = REGISTRY.register("announce_advancements_i", () -> IMenuTypeExtension.create(AnnounceAdvancementsIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NaturalRegenerationMenu>> NATURAL_REGENERATION = REGISTRY.register("natural_regeneration", () -> IMenuTypeExtension.create(NaturalRegenerationMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TeleportMenu>> TELEPORT = REGISTRY.register("teleport", () -> IMenuTypeExtension.create(TeleportMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CommandCentreMenu>> COMMAND_CENTRE = REGISTRY.register("command_centre", () -> IMenuTypeExtension.create(CommandCentreMenu::new));
	/**
	 * Items are spread over several menu types: this list menu, category menus further down such
	 * as minerals, wood, food and misc, and numbered pages that each have a menu of their own.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ItemsListMenu>> ITEMS_LIST = REGISTRY.register("items_list", () -> IMenuTypeExtension.create(ItemsListMenu::new));
	/**
	 * Registered like any other entry. The order of registration has no effect on which menu
	 * opens; only the holder used to open it decides that.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<MainMenu>> MAIN = REGISTRY.register("main", () -> IMenuTypeExtension.create(MainMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PlayersNetherPortalDelayMenu>> PLAYERS_NETHER_PORTAL_DELAY = REGISTRY.register("players_nether_portal_delay", () -> IMenuTypeExtension.create(PlayersNetherPortalDelayMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DrowningDamageGUIMenu>> DROWNING_DAMAGE_GUI = REGISTRY.register("drowning_damage_gui", () -> IMenuTypeExtension.create(DrowningDamageGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FireDamageGUIMenu>> FIRE_DAMAGE_GUI = REGISTRY.register("fire_damage_gui", () -> IMenuTypeExtension.create(FireDamageGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FreezeDamageGUIMenu>> FREEZE_DAMAGE_GUI = REGISTRY.register("freeze_damage_gui", () -> IMenuTypeExtension.create(FreezeDamageGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemsMineralsMenu>> ITEMS_MINERALS = REGISTRY.register("items_minerals", () -> IMenuTypeExtension.create(ItemsMineralsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemsWoodMenu>> ITEMS_WOOD = REGISTRY.register("items_wood", () -> IMenuTypeExtension.create(ItemsWoodMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemsFoodMenu>> ITEMS_FOOD = REGISTRY.register("items_food", () -> IMenuTypeExtension.create(ItemsFoodMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemsMiscMenu>> ITEMS_MISC = REGISTRY.register("items_misc", () -> IMenuTypeExtension.create(ItemsMiscMenu::new));
	/**
	 * Names such as "mob_greifing_gui" are ids already stored in the registry. Respelling one
	 * changes the id, and anything that still uses the old id no longer finds the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DisableRaidsGUIMenu>> DISABLE_RAIDS_GUI = REGISTRY.register("disable_raids_gui", () -> IMenuTypeExtension.create(DisableRaidsGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoLimitedCraftingGUIMenu>> DO_LIMITED_CRAFTING_GUI = REGISTRY.register("do_limited_crafting_gui", () -> IMenuTypeExtension.create(DoLimitedCraftingGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DoPatrolSpawningGUIMenu>> DO_PATROL_SPAWNING_GUI = REGISTRY.register("do_patrol_spawning_gui", () -> IMenuTypeExtension.create(DoPatrolSpawningGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MobGreifingGUIMenu>> MOB_GREIFING_GUI = REGISTRY.register("mob_greifing_gui", () -> IMenuTypeExtension.create(MobGreifingGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AttributesMenu>> ATTRIBUTES = REGISTRY.register("attributes", () -> IMenuTypeExtension.create(AttributesMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemsArmourTrimsMenu>> ITEMS_ARMOUR_TRIMS = REGISTRY.register("items_armour_trims", () -> IMenuTypeExtension.create(ItemsArmourTrimsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemsDiscsMenu>> ITEMS_DISCS = REGISTRY.register("items_discs", () -> IMenuTypeExtension.create(ItemsDiscsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Attributes2Menu>> ATTRIBUTES_2 = REGISTRY.register("attributes_2", () -> IMenuTypeExtension.create(Attributes2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Ench1Menu>> ENCH_1 = REGISTRY.register("ench_1", () -> IMenuTypeExtension.create(Ench1Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Ench2Menu>> ENCH_2 = REGISTRY.register("ench_2", () -> IMenuTypeExtension.create(Ench2Menu::new));
	/**
	 * Registered with the same factory shape as the others, so any extra data an item editor needs
	 * must arrive through the open buffer, or later through MenuAccessor state updates.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ItemEditorMenu>> ITEM_EDITOR = REGISTRY.register("item_editor", () -> IMenuTypeExtension.create(ItemEditorMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Effect1Menu>> EFFECT_1 = REGISTRY.register("effect_1", () -> IMenuTypeExtension.create(Effect1Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Effect2Menu>> EFFECT_2 = REGISTRY.register("effect_2", () -> IMenuTypeExtension.create(Effect2Menu::new));
	/**
	 * Gamerule pages are separate menu types from GAMERULES_1 to GAMERULES_5, beside the
	 * unnumbered GAMERULES. Each page is a menu of its own and is opened by its own holder.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<Gamerules1Menu>> GAMERULES_1 = REGISTRY.register("gamerules_1", () -> IMenuTypeExtension.create(Gamerules1Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Gamerules2Menu>> GAMERULES_2 = REGISTRY.register("gamerules_2", () -> IMenuTypeExtension.create(Gamerules2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Gamerules3Menu>> GAMERULES_3 = REGISTRY.register("gamerules_3", () -> IMenuTypeExtension.create(Gamerules3Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Gamerules4Menu>> GAMERULES_4 = REGISTRY.register("gamerules_4", () -> IMenuTypeExtension.create(Gamerules4Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Gamerules5Menu>> GAMERULES_5 = REGISTRY.register("gamerules_5", () -> IMenuTypeExtension.create(Gamerules5Menu::new));
	/**
	 * Menus of the older-version screens, registered beside the others (their screens open only
	 * when one of these menus is opened).
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<Items1Menu>> ITEMS_1 = REGISTRY.register("items_1", () -> IMenuTypeExtension.create(Items1Menu::new));
	/**
	 * The numbered item pages run from ITEMS_1 to ITEMS_5, and each one is registered separately.
	 * Adding a page means adding both a holder here and a menu class with the three-argument
	 * constructor.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<Items2Menu>> ITEMS_2 = REGISTRY.register("items_2", () -> IMenuTypeExtension.create(Items2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Items3Menu>> ITEMS_3 = REGISTRY.register("items_3", () -> IMenuTypeExtension.create(Items3Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Items4Menu>> ITEMS_4 = REGISTRY.register("items_4", () -> IMenuTypeExtension.create(Items4Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Items5Menu>> ITEMS_5 = REGISTRY.register("items_5", () -> IMenuTypeExtension.create(Items5Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<HasteMenu>> HASTE = REGISTRY.register("haste", () -> IMenuTypeExtension.create(HasteMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<OtherMenu>> OTHER = REGISTRY.register("other", () -> IMenuTypeExtension.create(OtherMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FallDamageMenu>> FALL_DAMAGE = REGISTRY.register("fall_damage", () -> IMenuTypeExtension.create(FallDamageMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FallDamageIMenu>> FALL_DAMAGE_I = REGISTRY.register("fall_damage_i", () -> IMenuTypeExtension.create(FallDamageIMenu::new));
	/**
	 * Closes the list of holders. ENCHANTMENTS sits beside ENCH_1 and ENCH_2, and the three are
	 * registered under distinct ids.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<EnchantmentsMenu>> ENCHANTMENTS = REGISTRY.register("enchantments", () -> IMenuTypeExtension.create(EnchantmentsMenu::new));

	/**
	 * MenuAccessor is a mixin-style contract. A menu supplies a state map and a slot map, and gets
	 * default methods that read and write that map and keep the other side informed. State keys
	 * join the element type and name with a colon, so type 2 with name "amount" becomes
	 * "2:amount".
	 */
	public interface MenuAccessor {
		/**
		 * Returns the live map that sendMenuStateUpdate writes into, so implementations must
		 * return a mutable map and the same instance on every call, or updates are lost.
		 */
		public Map<String, Object> getMenuState();

		/**
		 * Slots keyed by an integer index. Neither default method here reads the slot map; it is
		 * part of the contract for callers that need it.
		 */
		public Map<Integer, Slot> getSlots();

		/**
		 * Updates one element's state and propagates it. The local map is written before any send,
		 * so a read straight after the call on the same side already sees the new value. On a
		 * server player the message goes to that player's client. On the client the open screen
		 * may be refreshed, and the message always goes to the server. A Player that is neither a
		 * ServerPlayer nor on the client side gets only the local write.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Builds the key with string concatenation, so elementType 0 and name "text" give
			// "0:text". A repeated call with the same type and name overwrites the previous value,
			// and a null elementState is stored like any other value.
			getMenuState().put(elementType + ":" + name, elementState);
			// Pattern matching binds serverPlayer only when the player is server-side. The message
			// carries the type, name and value separately rather than the joined key.
			if (player instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			else if (player.level().isClientSide()) {
				// The screen is refreshed only when needClientUpdate is true and the current
				// screen implements ScreenAccessor. The check applies to whatever screen is open
				// at the moment, so a caller that has already updated its own widget can pass
				// false to avoid writing the value back into it.
				if (Minecraft.getInstance().screen instanceof HyperlightdriftasModMenuModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				// Runs whether or not the screen was refreshed, so the server receives every
				// client-side change even when needClientUpdate is false.
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Typed read of one element's state, keyed the same way as the writes. Example: after
		 * sendMenuStateUpdate(player, 1, "mode", "day", true), getMenuState(1, "mode", "night")
		 * returns "day", while getMenuState(1, "other", "night") returns "night".
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				// Reads use the same "type:name" key as sendMenuStateUpdate. An absent key yields
				// defaultValue. The cast to T is unchecked, so a value of another type passes here.
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				// The fallback the caller supplied is returned unchanged when the cast inside the
				// try block throws ClassCastException.
				return defaultValue;
			}
		}
	}
}
