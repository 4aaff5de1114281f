/*
 * Revokes flight from the player nearest the given point on a server level, undoing the grant made
 * by the flight procedure.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CreativeFlightResetProcedure {
	/**
	 * Acts on the player nearest (x, y, z): no command sets a player's abilities.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			Player _player = _level.getNearestPlayer(x, y, z, -1, false);
			if (_player != null) {
				_player.getAbilities().mayfly = false;
				// Clearing flying as well takes a player who is in the air out of flight at once,
				// instead of leaving them flying after permission is gone.
				_player.getAbilities().flying = false;
				_player.onUpdateAbilities();
			}
		}
	}
}
