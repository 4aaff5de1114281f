/*
 * Copies the menu's checkbox and text states into the server's game rules when the player applies
 * them. Each boolean rule is set true only if the entity is a Player whose open container is a
 * MenuAccessor menu with that key ticked. Every other case sets the rule false, including a
 * non-player entity or a different open menu. The fire spread radius is parsed from a text field,
 * stored in the world variables, marked for sync, and then written to its integer game rule. Game
 * rules change only when the world is a ServerLevel.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class GamerulesApplyProcedure {
	/**
	 * Meant to run while the menu is still open, since every state is read from the player's
	 * current containerMenu. A null entity returns before any rule changes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With false passed as the default to getMenuState, a key the menu holds no state for
		// counts as unticked and turns the rule off.
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "advance_time", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ADVANCE_TIME, true, world.getServer());
			}
		} else {
			// This branch also runs when the entity is not a Player or has another menu open, so
			// applying from anywhere else clears each rule listed here.
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ADVANCE_TIME, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "advance_weather", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ADVANCE_WEATHER, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ADVANCE_WEATHER, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "block_drops", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.BLOCK_DROPS, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.BLOCK_DROPS, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "block_explosion_drop_decay", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.BLOCK_EXPLOSION_DROP_DECAY, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.BLOCK_EXPLOSION_DROP_DECAY, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "command_block_output", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.COMMAND_BLOCK_OUTPUT, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.COMMAND_BLOCK_OUTPUT, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "command_blocks_work", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.COMMAND_BLOCKS_WORK, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.COMMAND_BLOCKS_WORK, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "drowning_damage", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.DROWNING_DAMAGE, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.DROWNING_DAMAGE, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "allow_entering_nether_using_portals", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ALLOW_ENTERING_NETHER_USING_PORTALS, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ALLOW_ENTERING_NETHER_USING_PORTALS, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "elytra_movement_check", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ELYTRA_MOVEMENT_CHECK, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ELYTRA_MOVEMENT_CHECK, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "ender_pearls_vanish_on_death", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ENDER_PEARLS_VANISH_ON_DEATH, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ENDER_PEARLS_VANISH_ON_DEATH, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "entity_drops", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ENTITY_DROPS, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.ENTITY_DROPS, false, world.getServer());
			}
		}
		if (entity instanceof Player _plr
				&& _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				&& _menu.getMenuState(1, "fall_damage", false)) {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.FALL_DAMAGE, true, world.getServer());
			}
		} else {
			if (world instanceof ServerLevel _level) {
				_level.getGameRules().set(GameRules.FALL_DAMAGE, false, world.getServer());
			}
		}
		// The text field is parsed with the current stored radius as the fallback. "12.9" stores
		// 12.9, while "", "abc" or no open menu keeps the old value. This assignment happens even
		// when the world is not a ServerLevel.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).fire_spread_radius_around_player = parseDouble(
				entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "fire_spread_radius_around_player", "") : "", HyperlightdriftasModMenuModVariables.WorldVariables.get(world).fire_spread_radius_around_player);
		// Flags the world variables for syncing. The game rule below reads the field back, so the
		// field has to be assigned before that call.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).markSyncDirty();
		if (world instanceof ServerLevel _level) {
			// The cast truncates toward zero: 12.9 sets the rule to 12 and -0.5 sets it to 0. The
			// value is passed on without clamping.
			_level.getGameRules().set(GameRules.FIRE_SPREAD_RADIUS_AROUND_PLAYER, (int) HyperlightdriftasModMenuModVariables.WorldVariables.get(world).fire_spread_radius_around_player, world.getServer());
		}
	}

	/**
	 * Trims surrounding spaces before parsing, so " 8 " gives 8.0. Any exception returns the
	 * fallback, including the NullPointerException from a null string. Text such as "NaN" parses
	 * successfully and is not replaced.
	 */
	private static double parseDouble(String s, double fallback) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return fallback;
		}
	}
}
