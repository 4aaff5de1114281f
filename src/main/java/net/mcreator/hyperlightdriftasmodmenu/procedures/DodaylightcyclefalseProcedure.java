/*
 * Switches the ADVANCE_TIME game rule off, so the day-night cycle stops advancing.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class DodaylightcyclefalseProcedure {
	public static void execute(LevelAccessor world) {
		// Any accessor that is not a ServerLevel is skipped, so the rule stays as it was.
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.ADVANCE_TIME, false, world.getServer());
		}
	}
}
