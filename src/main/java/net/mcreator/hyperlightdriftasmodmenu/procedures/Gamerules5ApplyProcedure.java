/*
 * Writes nine boolean game rules from the checkboxes of the player's open menu, with one
 * read-then-set block per rule. Each block asks MenuAccessor.getMenuState for its key with a false
 * default and sets the matching rule on the ServerLevel to that value. There are no numeric fields
 * or world variables here, so no block depends on another and their order does not matter.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class Gamerules5ApplyProcedure {
	/**
	 * Takes the level to change and the player whose menu holds the choices, and returns nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves every rule as it was.
		if (entity == null)
			return;
		// When the entity is not a Player, or its menu is not a MenuAccessor, the condition is
		// false and the rule is turned off. The same applies to every block below, so calling this
		// with another menu open switches all nine rules off.
		if ((entity instanceof Player _plr0 ? _plr0.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp ? _mp.getMenuState(1, "spawn_wandering_traders", false) : false) {
			// Writes happen only on a ServerLevel; on another LevelAccessor the menu state is
			// still read but nothing is set.
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_WANDERING_TRADERS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_WANDERING_TRADERS, false, world.getServer());
		}
		// The remaining blocks repeat this shape, each with its own state key and rule.
		if ((entity instanceof Player _plr1 ? _plr1.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp1 ? _mp1.getMenuState(1, "spawn_wardens", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_WARDENS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWN_WARDENS, false, world.getServer());
		}
		if ((entity instanceof Player _plr2 ? _plr2.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp2 ? _mp2.getMenuState(1, "spawner_blocks_work", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWNER_BLOCKS_WORK, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPAWNER_BLOCKS_WORK, false, world.getServer());
		}
		if ((entity instanceof Player _plr3 ? _plr3.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp3 ? _mp3.getMenuState(1, "spectators_generate_chunks", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPECTATORS_GENERATE_CHUNKS, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPECTATORS_GENERATE_CHUNKS, false, world.getServer());
		}
		if ((entity instanceof Player _plr4 ? _plr4.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp4 ? _mp4.getMenuState(1, "spread_vines", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPREAD_VINES, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.SPREAD_VINES, false, world.getServer());
		}
		if ((entity instanceof Player _plr5 ? _plr5.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp5 ? _mp5.getMenuState(1, "tnt_explodes", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.TNT_EXPLODES, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.TNT_EXPLODES, false, world.getServer());
		}
		if ((entity instanceof Player _plr6 ? _plr6.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp6 ? _mp6.getMenuState(1, "tnt_explosion_drop_decay", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.TNT_EXPLOSION_DROP_DECAY, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.TNT_EXPLOSION_DROP_DECAY, false, world.getServer());
		}
		if ((entity instanceof Player _plr7 ? _plr7.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp7 ? _mp7.getMenuState(1, "universal_anger", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.UNIVERSAL_ANGER, true, world.getServer());
		} else {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.UNIVERSAL_ANGER, false, world.getServer());
		}
		if ((entity instanceof Player _plr8 ? _plr8.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp8 ? _mp8.getMenuState(1, "water_source_conversion", false) : false) {
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.WATER_SOURCE_CONVERSION, true, world.getServer());
		} else {
			// Last rule; the method ends here without marking any variables for sync.
			if (world instanceof ServerLevel _level)
				_level.getGameRules().set(GameRules.WATER_SOURCE_CONVERSION, false, world.getServer());
		}
	}
}
