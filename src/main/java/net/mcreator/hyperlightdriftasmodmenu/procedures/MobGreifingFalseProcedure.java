/*
 * Turns the mob griefing game rule off on a server level, passing the level's server to the set
 * call; other levels are ignored.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class MobGreifingFalseProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.MOB_GRIEFING, false, world.getServer());
		}
	}
}
