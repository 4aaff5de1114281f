/*
 * Sets the players sleeping percentage game rule to 100 on a server level; called with any other
 * level, it does nothing.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class PlayerssleepingpercentageProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.PLAYERS_SLEEPING_PERCENTAGE, 100, world.getServer());
		}
	}
}
