/*
 * Puts the nearest player's base jump strength back to 0.42, the game's default, which undoes the
 * 1.5 set by HighJumpProcedure. Only the base value changes, so modifiers from other sources still
 * stack on top. A level that is not a ServerLevel makes the call do nothing.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class HighJumpResetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
					Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "/attribute @p minecraft:jump_strength base set 0.42");
		}
	}
}
