/*
 * Writes the settings entered in the player's open game-rule menu back to the world. Each boolean
 * rule is read from the menu with type 1 and set on the level. Three numeric fields are then read
 * as text with type 0, parsed, stored in the shared WorldVariables and marked for sync. Finally,
 * those stored values are applied as integer game rules. Game rules change only on a ServerLevel,
 * but the world variables are updated on any level.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class Gamerules2ApplyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the entity is not a player with a MenuAccessor container, the test sees false. In
		// that case this rule and every other boolean rule below is set to false rather than left
		// alone. A missing key also reads as false through the getMenuState default.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "forgive_dead_players", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.FORGIVE_DEAD_PLAYERS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.FORGIVE_DEAD_PLAYERS, false, world.getServer());
		}
		// Each rule is written on both branches, so applying always overwrites the current rule
		// with whatever the menu holds, even when the player changed nothing.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "freeze_damage", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.FREEZE_DAMAGE, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.FREEZE_DAMAGE, false, world.getServer());
		}
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "global_sound_events", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.GLOBAL_SOUND_EVENTS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.GLOBAL_SOUND_EVENTS, false, world.getServer());
		}
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "immediate_respawn", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.IMMEDIATE_RESPAWN, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.IMMEDIATE_RESPAWN, false, world.getServer());
		}
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "keep_inventory", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.KEEP_INVENTORY, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.KEEP_INVENTORY, false, world.getServer());
		}
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "lava_source_conversion", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.LAVA_SOURCE_CONVERSION, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.LAVA_SOURCE_CONVERSION, false, world.getServer());
		}
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "limited_crafting", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.LIMITED_CRAFTING, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.LIMITED_CRAFTING, false, world.getServer());
		}
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "locator_bar", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.LOCATOR_BAR, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.LOCATOR_BAR, false, world.getServer());
		}
		// After this rule the numeric fields follow. They go through WorldVariables before
		// reaching the game rules, unlike the booleans, which are set directly.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(1, "log_admin_commands", false) : false) == true) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.LOG_ADMIN_COMMANDS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.LOG_ADMIN_COMMANDS, false, world.getServer());
		}
		// The empty-string default makes parseDouble fail when there is no menu or key, so the
		// stored value is kept. For example, "" keeps the old value, while " 250 " becomes 250.0.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_block_modifications = parseDouble((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				? _menu.getMenuState(0, "max_block_modifications", "")
				: ""), HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_block_modifications);
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_command_sequence_length = parseDouble((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				? _menu.getMenuState(0, "max_command_sequence_length", "")
				: ""), HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_command_sequence_length);
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_command_forks = parseDouble((entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				? _menu.getMenuState(0, "max_command_forks", "")
				: ""), HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_command_forks);
		// Called once, after all three stored values change and before they are copied into the
		// game rules below.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).markSyncDirty();
		// The (int) cast truncates toward zero and saturates. So 12.9 gives 12, 1e12 gives
		// Integer.MAX_VALUE, and NaN (parsed from "NaN") gives 0.
		if (world instanceof ServerLevel _level)
			_level.getGameRules().set(GameRules.MAX_BLOCK_MODIFICATIONS, (int) HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_block_modifications, world.getServer());
		if (world instanceof ServerLevel _level)
			_level.getGameRules().set(GameRules.MAX_COMMAND_SEQUENCE_LENGTH, (int) HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_command_sequence_length, world.getServer());
		if (world instanceof ServerLevel _level)
			_level.getGameRules().set(GameRules.MAX_COMMAND_FORKS, (int) HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_command_forks, world.getServer());
	}

	/**
	 * Parses the trimmed text as a double and returns fallback on any exception. A null s also
	 * lands there, since the NullPointerException from trim is caught along with
	 * NumberFormatException. Inputs such as "1e3" and "Infinity" are accepted as 1000.0 and
	 * positive infinity.
	 */
	private static double parseDouble(String s, double fallback) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return fallback;
		}
	}
}
