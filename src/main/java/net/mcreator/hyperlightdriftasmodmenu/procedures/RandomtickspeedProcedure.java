/*
 * Sets the random tick speed game rule to 3 when the world is a ServerLevel; client or other
 * levels are left unchanged.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class RandomtickspeedProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.RANDOM_TICK_SPEED, 3, world.getServer());
		}
	}
}
