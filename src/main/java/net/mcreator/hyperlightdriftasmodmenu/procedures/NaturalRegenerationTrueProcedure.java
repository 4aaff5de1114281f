/*
 * Turns on the natural health regeneration game rule for a server level, passing the level's
 * server to the setter. Non-server levels are left alone.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class NaturalRegenerationTrueProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.NATURAL_HEALTH_REGENERATION, true, world.getServer());
		}
	}
}
