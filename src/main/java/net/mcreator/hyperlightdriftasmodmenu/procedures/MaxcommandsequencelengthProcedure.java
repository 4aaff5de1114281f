/*
 * Sets the max command sequence length game rule to 65536; the instanceof check skips client-side
 * and other non-server levels.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class MaxcommandsequencelengthProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.MAX_COMMAND_SEQUENCE_LENGTH, 65536, world.getServer());
		}
	}
}
