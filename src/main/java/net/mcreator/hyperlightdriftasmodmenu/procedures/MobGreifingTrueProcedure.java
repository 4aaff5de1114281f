/*
 * Turns the mob griefing game rule on; a LevelAccessor that is not a ServerLevel, such as a client
 * level, leaves it unchanged.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class MobGreifingTrueProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.MOB_GRIEFING, true, world.getServer());
		}
	}
}
