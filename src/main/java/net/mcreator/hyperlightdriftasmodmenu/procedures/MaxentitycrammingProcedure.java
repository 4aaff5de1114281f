/*
 * Sets the max entity cramming game rule to 24 on a server level, and does nothing for any other
 * LevelAccessor.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class MaxentitycrammingProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.MAX_ENTITY_CRAMMING, 24, world.getServer());
		}
	}
}
