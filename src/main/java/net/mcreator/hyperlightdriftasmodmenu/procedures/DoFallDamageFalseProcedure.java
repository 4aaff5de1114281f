/*
 * Turns fall damage on by setting the FALL_DAMAGE game rule to true through the level's server.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class DoFallDamageFalseProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level)
			_level.getGameRules().set(GameRules.FALL_DAMAGE, false, world.getServer());
	}
}
