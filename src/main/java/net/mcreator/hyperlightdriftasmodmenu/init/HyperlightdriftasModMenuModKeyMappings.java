/*
 * Defines the mod's keyboard shortcuts, each a KeyMapping with a default GLFW key in one shared
 * category. All of them are registered when the client collects key mappings, and once per client
 * tick every counted press becomes a server packet. Each press is consumed in onClientTick and
 * answered with one message whose eventType and pressedms are both 0; the shown server handlers
 * act only on eventType 0. Nothing is consumed or sent while any screen is open. Adding a key
 * takes three matching edits: a field, a register call and a loop in onClientTick.
 */
package net.mcreator.hyperlightdriftasmodmenu.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hyperlightdriftasmodmenu.network.CommandCentreKeyBindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.CreativeFlightDisabledKMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.CreativeFlightKMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.GamemodeAdventureKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.GamemodeCreativeKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.GamemodeSpectatorKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.GamemodeSurvivalKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.GodChestplateKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.HealthAndHungerRefillKMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.MainGUIBindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.SuicideKMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeDayKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeMidnightKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeNightKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeNoonKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeStopEnabledMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeSunriseKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeSunsetKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.WeatherClearKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.WeatherRainKeybindMessage;
import net.mcreator.hyperlightdriftasmodmenu.network.WeatherThunderKeybindMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * The mod's keys. A press is taken on the next client tick while no screen is open and sent to the
 * server, where the key's message does its job.
 */
@EventBusSubscriber(Dist.CLIENT)
public class HyperlightdriftasModMenuModKeyMappings {
	/**
	 * One category under the mod's namespace groups all these keys together in the controls list,
	 * and every mapping below passes it.
	 */
	public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "hyperlightdriftas_mod_menu"));
	/**
	 * The first argument is the translation key for the control's name and the second is the
	 * default key. The player can rebind it, so the constant only sets the starting binding.
	 */
	public static final KeyMapping MAIN_GUI_BIND = new KeyMapping("key.hyperlightdriftas_mod_menu.main_gui_bind", GLFW.GLFW_KEY_M, CATEGORY);
	/**
	 * Game modes use the numeric keypad: 1 creative, 0 survival, 2 adventure, 3 spectator.
	 */
	public static final KeyMapping GAMEMODE_CREATIVE_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.gamemode_creative_keybind", GLFW.GLFW_KEY_KP_1, CATEGORY);
	public static final KeyMapping GAMEMODE_SURVIVAL_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.gamemode_survival_keybind", GLFW.GLFW_KEY_KP_0, CATEGORY);
	public static final KeyMapping GAMEMODE_ADVENTURE_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.gamemode_adventure_keybind", GLFW.GLFW_KEY_KP_2, CATEGORY);
	public static final KeyMapping GAMEMODE_SPECTATOR_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.gamemode_spectator_keybind", GLFW.GLFW_KEY_KP_3, CATEGORY);
	/**
	 * N sends CommandCentreKeyBindMessage, whose server handler runs the command centre open
	 * procedure at the player's position.
	 */
	public static final KeyMapping COMMAND_CENTRE_KEY_BIND = new KeyMapping("key.hyperlightdriftas_mod_menu.command_centre_key_bind", GLFW.GLFW_KEY_N, CATEGORY);
	public static final KeyMapping TIME_STOP_ENABLED = new KeyMapping("key.hyperlightdriftas_mod_menu.time_stop_enabled", GLFW.GLFW_KEY_K, CATEGORY);
	/**
	 * Keypad 4 to 6 cover clear, rain and thunder, in the same order as the weather buttons' ids 0
	 * to 2.
	 */
	public static final KeyMapping WEATHER_CLEAR_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.weather_clear_keybind", GLFW.GLFW_KEY_KP_4, CATEGORY);
	public static final KeyMapping WEATHER_RAIN_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.weather_rain_keybind", GLFW.GLFW_KEY_KP_5, CATEGORY);
	public static final KeyMapping WEATHER_THUNDER_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.weather_thunder_keybind", GLFW.GLFW_KEY_KP_6, CATEGORY);
	/**
	 * The six time presets run across keypad 7 to 9 and continue on F6 to F8.
	 */
	public static final KeyMapping TIME_SUNRISE_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.time_sunrise_keybind", GLFW.GLFW_KEY_KP_7, CATEGORY);
	public static final KeyMapping TIME_DAY_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.time_day_keybind", GLFW.GLFW_KEY_KP_8, CATEGORY);
	public static final KeyMapping TIME_NOON_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.time_noon_keybind", GLFW.GLFW_KEY_KP_9, CATEGORY);
	public static final KeyMapping TIME_SUNSET_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.time_sunset_keybind", GLFW.GLFW_KEY_F6, CATEGORY);
	public static final KeyMapping TIME_NIGHT_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.time_night_keybind", GLFW.GLFW_KEY_F7, CATEGORY);
	public static final KeyMapping TIME_MIDNIGHT_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.time_midnight_keybind", GLFW.GLFW_KEY_F8, CATEGORY);
	/**
	 * V sends CreativeFlightKMessage and B sends CreativeFlightDisabledKMessage, two separate
	 * messages rather than one toggle.
	 */
	public static final KeyMapping CREATIVE_FLIGHT_K = new KeyMapping("key.hyperlightdriftas_mod_menu.creative_flight_k", GLFW.GLFW_KEY_V, CATEGORY);
	public static final KeyMapping CREATIVE_FLIGHT_DISABLED_K = new KeyMapping("key.hyperlightdriftas_mod_menu.creative_flight_disabled_k", GLFW.GLFW_KEY_B, CATEGORY);
	/**
	 * F9, H and G finish the set; no default key in this class is used twice.
	 */
	public static final KeyMapping SUICIDE_K = new KeyMapping("key.hyperlightdriftas_mod_menu.suicide_k", GLFW.GLFW_KEY_F9, CATEGORY);
	public static final KeyMapping HEALTH_AND_HUNGER_REFILL_K = new KeyMapping("key.hyperlightdriftas_mod_menu.health_and_hunger_refill_k", GLFW.GLFW_KEY_H, CATEGORY);
	public static final KeyMapping GOD_CHESTPLATE_KEYBIND = new KeyMapping("key.hyperlightdriftas_mod_menu.god_chestplate_keybind", GLFW.GLFW_KEY_G, CATEGORY);

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MAIN_GUI_BIND);
		event.register(GAMEMODE_CREATIVE_KEYBIND);
		event.register(GAMEMODE_SURVIVAL_KEYBIND);
		event.register(GAMEMODE_ADVENTURE_KEYBIND);
		event.register(GAMEMODE_SPECTATOR_KEYBIND);
		event.register(COMMAND_CENTRE_KEY_BIND);
		event.register(TIME_STOP_ENABLED);
		event.register(WEATHER_CLEAR_KEYBIND);
		event.register(WEATHER_RAIN_KEYBIND);
		event.register(WEATHER_THUNDER_KEYBIND);
		event.register(TIME_SUNRISE_KEYBIND);
		event.register(TIME_DAY_KEYBIND);
		event.register(TIME_NOON_KEYBIND);
		event.register(TIME_SUNSET_KEYBIND);
		event.register(TIME_NIGHT_KEYBIND);
		event.register(TIME_MIDNIGHT_KEYBIND);
		event.register(CREATIVE_FLIGHT_K);
		event.register(CREATIVE_FLIGHT_DISABLED_K);
		event.register(SUICIDE_K);
		event.register(HEALTH_AND_HUNGER_REFILL_K);
		event.register(GOD_CHESTPLATE_KEYBIND);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		// While any screen is open, including this mod's own menus, the whole block is skipped and
		// no press is consumed.
		if (Minecraft.getInstance().screen == null) {
			// This is a while rather than an if because consumeClick returns true once per counted
			// press, so two presses of M within one tick send two messages.
			while (MAIN_GUI_BIND.consumeClick())
				ClientPacketDistributor.sendToServer(new MainGUIBindMessage(0, 0));
			while (GAMEMODE_CREATIVE_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new GamemodeCreativeKeybindMessage(0, 0));
			while (GAMEMODE_SURVIVAL_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new GamemodeSurvivalKeybindMessage(0, 0));
			while (GAMEMODE_ADVENTURE_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new GamemodeAdventureKeybindMessage(0, 0));
			while (GAMEMODE_SPECTATOR_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new GamemodeSpectatorKeybindMessage(0, 0));
			while (COMMAND_CENTRE_KEY_BIND.consumeClick())
				ClientPacketDistributor.sendToServer(new CommandCentreKeyBindMessage(0, 0));
			while (TIME_STOP_ENABLED.consumeClick())
				ClientPacketDistributor.sendToServer(new TimeStopEnabledMessage(0, 0));
			while (WEATHER_CLEAR_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new WeatherClearKeybindMessage(0, 0));
			while (WEATHER_RAIN_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new WeatherRainKeybindMessage(0, 0));
			while (WEATHER_THUNDER_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new WeatherThunderKeybindMessage(0, 0));
			while (TIME_SUNRISE_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new TimeSunriseKeybindMessage(0, 0));
			while (TIME_DAY_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new TimeDayKeybindMessage(0, 0));
			while (TIME_NOON_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new TimeNoonKeybindMessage(0, 0));
			while (TIME_SUNSET_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new TimeSunsetKeybindMessage(0, 0));
			while (TIME_NIGHT_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new TimeNightKeybindMessage(0, 0));
			while (TIME_MIDNIGHT_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new TimeMidnightKeybindMessage(0, 0));
			while (CREATIVE_FLIGHT_K.consumeClick())
				ClientPacketDistributor.sendToServer(new CreativeFlightKMessage(0, 0));
			while (CREATIVE_FLIGHT_DISABLED_K.consumeClick())
				ClientPacketDistributor.sendToServer(new CreativeFlightDisabledKMessage(0, 0));
			while (SUICIDE_K.consumeClick())
				ClientPacketDistributor.sendToServer(new SuicideKMessage(0, 0));
			while (HEALTH_AND_HUNGER_REFILL_K.consumeClick())
				ClientPacketDistributor.sendToServer(new HealthAndHungerRefillKMessage(0, 0));
			// This is the last loop; a mapping without a loop here never has its presses turned
			// into packets.
			while (GOD_CHESTPLATE_KEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new GodChestplateKeybindMessage(0, 0));
		}
	}
}
