/*
 * Reads the player's open gamerule menu and writes its values back to the world. Text fields are
 * parsed into doubles and stored in the mod's world variables. If a field is missing or malformed,
 * the stored value stays as it was. Checkbox entries turn five boolean game rules on or off
 * directly. Last, the stored numbers are cast to int and pushed into the matching integer game
 * rules. Because the world variables are updated before the rules are set, the rules pick up the
 * freshly parsed values.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class Gamerules3ApplyProcedure {
	/**
	 * Does nothing for a null entity. When the entity is not a player with a state-holding menu,
	 * every text read yields "" (so the stored numbers are kept) and every boolean rule is set to
	 * false.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The current stored value is the fallback. For example, an entry of " 24 " stores 24.0,
		// while "" or "abc" leaves the old value in place.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_entity_cramming = parseDouble(
				(entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "max_entity_cramming", "") : ""), HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_entity_cramming);
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_snow_accumulation_height = parseDouble((entity instanceof Player _player
				&& _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "max_snow_accumulation_height", "") : ""), HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_snow_accumulation_height);
		// Flags the world variables for syncing after the first two fields change. A second flag
		// follows once the remaining three are updated.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).markSyncDirty();
		// The checkbox state defaults to false when absent. Any case that fails this test,
		// including a missing menu, falls to the else branch and turns the rule off. The rule is
		// changed only on a ServerLevel.
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "mob_drops", false)) {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.MOB_DROPS, true, _serverLevel.getServer());
		} else {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.MOB_DROPS, false, _serverLevel.getServer());
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "mob_explosion_drop_decay", false)) {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.MOB_EXPLOSION_DROP_DECAY, true, _serverLevel.getServer());
		} else {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.MOB_EXPLOSION_DROP_DECAY, false, _serverLevel.getServer());
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "mob_griefing", false)) {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.MOB_GRIEFING, true, _serverLevel.getServer());
		} else {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.MOB_GRIEFING, false, _serverLevel.getServer());
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "natural_health_regeneration", false)) {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.NATURAL_HEALTH_REGENERATION, true, _serverLevel.getServer());
		} else {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.NATURAL_HEALTH_REGENERATION, false, _serverLevel.getServer());
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "player_movement_check", false)) {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.PLAYER_MOVEMENT_CHECK, true, _serverLevel.getServer());
		} else {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.PLAYER_MOVEMENT_CHECK, false, _serverLevel.getServer());
		}
		// The two portal delays and the sleeping percentage follow the same parse-with-fallback
		// pattern as the cramming and snow fields above.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_nether_portal_creative_delay = parseDouble((entity instanceof Player _player
				&& _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "players_nether_portal_creative_delay", "") : ""), HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_nether_portal_creative_delay);
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_nether_portal_default_delay = parseDouble((entity instanceof Player _player
				&& _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "players_nether_portal_default_delay", "") : ""), HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_nether_portal_default_delay);
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_sleeping_percentage = parseDouble((entity instanceof Player _player
				&& _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "players_sleeping_percentage", "") : ""), HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_sleeping_percentage);
		// Covers the three fields changed since the previous markSyncDirty.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).markSyncDirty();
		// The (int) cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3. Values
		// beyond int range clamp, so 1e10 becomes 2147483647. A parsed "NaN" becomes 0.
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.getGameRules().set(GameRules.MAX_ENTITY_CRAMMING, (int) (HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_entity_cramming), _serverLevel.getServer());
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.getGameRules().set(GameRules.MAX_SNOW_ACCUMULATION_HEIGHT, (int) (HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_snow_accumulation_height),
					_serverLevel.getServer());
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.getGameRules().set(GameRules.PLAYERS_NETHER_PORTAL_CREATIVE_DELAY, (int) (HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_nether_portal_creative_delay),
					_serverLevel.getServer());
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.getGameRules().set(GameRules.PLAYERS_NETHER_PORTAL_DEFAULT_DELAY, (int) (HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_nether_portal_default_delay),
					_serverLevel.getServer());
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.getGameRules().set(GameRules.PLAYERS_SLEEPING_PERCENTAGE, (int) (HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_sleeping_percentage),
					_serverLevel.getServer());
	}

	/**
	 * Returns the trimmed string as a double, or the fallback on any failure.
	 */
	private static double parseDouble(String s, double fallback) {
		try {
			// Trimming lets surrounding spaces through. Double.parseDouble still accepts forms
			// such as "1e3" (1000.0) and "NaN".
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return fallback;
		}
	}
}
