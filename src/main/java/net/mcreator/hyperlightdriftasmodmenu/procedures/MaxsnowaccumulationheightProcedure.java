/*
 * Sets the max snow accumulation height game rule to 1; only a ServerLevel is changed, and other
 * levels are left alone.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class MaxsnowaccumulationheightProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.MAX_SNOW_ACCUMULATION_HEIGHT, 1, world.getServer());
		}
	}
}
