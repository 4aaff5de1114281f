/*
 * Sets 6000 ticks of clear weather, five minutes at 20 ticks per second, with rain and thunder
 * off, and acts only on a server level.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class WeatherClearProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level)
			_level.setWeatherParameters(6000, 0, false, false);
	}
}
