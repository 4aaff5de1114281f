/*
 * Sets the max command forks game rule to 65536 when called with a server level; any other level,
 * such as a client one, is left unchanged.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class MaxcommandforksProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.MAX_COMMAND_FORKS, 65536, world.getServer());
		}
	}
}
