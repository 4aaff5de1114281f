/*
 * Copies the values of a menu's checkboxes and text fields into server game rules. For each
 * boolean rule it reads the player's open menu through MenuAccessor.getMenuState and writes true
 * or false to the matching rule on a ServerLevel. The two numeric fields are first parsed into
 * world variables and marked for sync. Only at the end are they cast to int and written to
 * RANDOM_TICK_SPEED and RESPAWN_RADIUS, so those last writes depend on the assignments made
 * earlier.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class Gamerules4ApplyProcedure {
	/**
	 * The entity's containerMenu is looked up again for every rule, so the player must keep the
	 * settings menu open for the whole call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity exits before any rule or variable is touched.
		if (entity == null)
			return;
		// If the entity is not a Player, or its open menu is not a MenuAccessor, the condition
		// falls back to false. The else branch then runs and the rule is switched off, and the
		// same holds for every toggle below.
		if ((entity instanceof Player _plr0 ? _plr0.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp ? _mp.getMenuState(1, "projectiles_can_break_blocks", false) : false) {
			// Rules are written only on a ServerLevel; on any other LevelAccessor both branches do
			// nothing.
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.PROJECTILES_CAN_BREAK_BLOCKS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.PROJECTILES_CAN_BREAK_BLOCKS, false, world.getServer());
		}
		// The toggles that follow all repeat this read-then-set shape, each with its own state key
		// and rule; checkbox state is read with kind 1 and a false default.
		if ((entity instanceof Player _plr1 ? _plr1.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp1 ? _mp1.getMenuState(1, "pvp", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.PVP, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.PVP, false, world.getServer());
		}
		if ((entity instanceof Player _plr2 ? _plr2.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp2 ? _mp2.getMenuState(1, "raids", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.RAIDS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.RAIDS, false, world.getServer());
		}
		// The text field is read with kind 0 and an empty default. An empty or unparsable value
		// keeps the stored value: "" fails to parse and returns the current random_tick_speed,
		// while " 4 " becomes 4.0.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).random_tick_speed = parseDouble((entity instanceof Player _plr6 ? _plr6.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp6 ? _mp6.getMenuState(0, "random_tick_speed", "") : "", HyperlightdriftasModMenuModVariables.WorldVariables.get(world).random_tick_speed);

		// Flags the world variables for sync after the assignment, even when the fallback kept the
		// old value.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).markSyncDirty();
		if ((entity instanceof Player _plr8 ? _plr8.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp8 ? _mp8.getMenuState(1, "reduced_debug_info", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.REDUCED_DEBUG_INFO, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.REDUCED_DEBUG_INFO, false, world.getServer());
		}
		// Same parse-with-fallback as the tick speed, applied to respawn_radius.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).respawn_radius = parseDouble((entity instanceof Player _plr12 ? _plr12.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp12 ? _mp12.getMenuState(0, "respawn_radius", "") : "", HyperlightdriftasModMenuModVariables.WorldVariables.get(world).respawn_radius);

		// Marks the variables dirty again so the new respawn_radius is synced as well.
		HyperlightdriftasModMenuModVariables.WorldVariables.get(world).markSyncDirty();
		if ((entity instanceof Player _plr14 ? _plr14.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp14 ? _mp14.getMenuState(1, "send_command_feedback", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SEND_COMMAND_FEEDBACK, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SEND_COMMAND_FEEDBACK, false, world.getServer());
		}
		if ((entity instanceof Player _plr16 ? _plr16.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp16 ? _mp16.getMenuState(1, "show_advancement_messages", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SHOW_ADVANCEMENT_MESSAGES, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SHOW_ADVANCEMENT_MESSAGES, false, world.getServer());
		}
		if ((entity instanceof Player _plr18 ? _plr18.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp18 ? _mp18.getMenuState(1, "show_death_messages", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SHOW_DEATH_MESSAGES, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SHOW_DEATH_MESSAGES, false, world.getServer());
		}
		if ((entity instanceof Player _plr20 ? _plr20.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp20 ? _mp20.getMenuState(1, "spawn_mobs", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_MOBS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_MOBS, false, world.getServer());
		}
		if ((entity instanceof Player _plr22 ? _plr22.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp22 ? _mp22.getMenuState(1, "spawn_monsters", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_MONSTERS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_MONSTERS, false, world.getServer());
		}
		if ((entity instanceof Player _plr24 ? _plr24.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp24 ? _mp24.getMenuState(1, "spawn_patrols", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_PATROLS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_PATROLS, false, world.getServer());
		}
		if ((entity instanceof Player _plr26 ? _plr26.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp26 ? _mp26.getMenuState(1, "spawn_phantoms", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_PHANTOMS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_PHANTOMS, false, world.getServer());
		}
		// Runs after all toggles and reads back the value stored above. The int cast truncates
		// toward zero, so 3.9 becomes 3 and -2.5 becomes -2, and a stored NaN becomes 0.
		if (world instanceof ServerLevel _level)
			_level.getGameRules().set(GameRules.RANDOM_TICK_SPEED, (int) (HyperlightdriftasModMenuModVariables.WorldVariables.get(world).random_tick_speed), world.getServer());
		// Uses the respawn_radius just stored, truncated the same way.
		if (world instanceof ServerLevel _level)
			_level.getGameRules().set(GameRules.RESPAWN_RADIUS, (int) (HyperlightdriftasModMenuModVariables.WorldVariables.get(world).respawn_radius), world.getServer());
	}

	/**
	 * Returns the trimmed string as a double, or the fallback on any exception. A null string
	 * fails on trim and is caught too, while "NaN" and "Infinity" parse successfully and are kept.
	 */
	private static double parseDouble(String s, double fallback) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return fallback;
		}
	}
}
