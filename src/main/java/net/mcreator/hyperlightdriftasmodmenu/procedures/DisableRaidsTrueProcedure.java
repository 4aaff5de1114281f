/*
 * Switches the raids game rule to false; only a server-side level is changed, so a call with any
 * other level accessor does nothing.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

/**
 * "Disable raids: true" turns the raids rule off.
 */
public class DisableRaidsTrueProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.getGameRules().set(GameRules.RAIDS, false, world.getServer());
	}
}
