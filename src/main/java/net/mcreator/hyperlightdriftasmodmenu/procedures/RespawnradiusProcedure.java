/*
 * Sets the respawn radius game rule to 10 blocks, and only on a server-side level; any other level
 * accessor is left unchanged.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

/**
 * @param world 世界实例，用于设置重生半径规则
 */
public class RespawnradiusProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel serverLevel) {
			// 设置重生半径为 10 格
			serverLevel.getGameRules().set(GameRules.RESPAWN_RADIUS, 10, world.getServer());
		}
	}
}
