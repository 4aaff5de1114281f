/*
 * Switches the ADVANCE_TIME game rule on, so the day-night cycle runs again.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class DoDaylightCycleTrueProcedure {
	public static void execute(LevelAccessor world) {
		// Any accessor that is not a ServerLevel is ignored, leaving the rule unchanged.
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.ADVANCE_TIME, true, world.getServer());
		}
	}
}
