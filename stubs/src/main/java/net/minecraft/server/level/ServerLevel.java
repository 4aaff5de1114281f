// Stand-in for the host (Minecraft): the server's one level, with its time, weather and rules.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final GameRules gameRules = new GameRules();
	private long dayTime;
	private boolean raining, thundering;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public boolean isRaining() {
		return raining;
	}

	public boolean isThundering() {
		return thundering;
	}

	/** Sets rain and thunder at once; how long the weather lasts is not modelled. */
	public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
		this.raining = raining;
		this.thundering = thundering;
	}

	/** One game tick: the day goes on while advance_time is on; effects count down. */
	public void tick() {
		if (gameRules.get(GameRules.ADVANCE_TIME))
			dayTime++;
		// Only players' effects count down here, where Minecraft ticks every entity's effects in
		// that entity's own tick.
		for (Player player : players())
			player.tickEffects();
	}
}
