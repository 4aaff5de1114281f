// Stand-in for the host (Minecraft): a level, on the server or the client side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.SectionPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.chunk.ChunkSource;

public abstract class Level implements LevelAccessor {
	private final boolean clientSide;
	private final List<Player> players = new ArrayList<>();
	private final ChunkSource chunkSource = new ChunkSource(this);

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public RegistryAccess registryAccess() {
		// Every level returns the same WORLD access here, while a Minecraft level returns its own.
		return RegistryAccess.WORLD;
	}

	public List<Player> players() {
		return players;
	}

	/** The nearest player within maxDistance (any, if negative); creative and spectator ones are
	 * skipped when excludeCreative is true, spectators always. */
	public Player getNearestPlayer(double x, double y, double z, double maxDistance, boolean excludeCreative) {
		Player nearest = null;
		double bestDistanceSqr = Double.MAX_VALUE;
		for (Player player : players) {
			if (player.isSpectator() || excludeCreative && player.getAbilities().instabuild)
				continue;
			double distanceSqr = (player.getX() - x) * (player.getX() - x) + (player.getY() - y) * (player.getY() - y) + (player.getZ() - z) * (player.getZ() - z);
			if ((maxDistance < 0 || distanceSqr <= maxDistance * maxDistance) && distanceSqr < bestDistanceSqr) {
				bestDistanceSqr = distanceSqr;
				nearest = player;
			}
		}
		return nearest;
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public boolean hasChunkAt(BlockPos pos) {
		return chunkSource.hasChunk(SectionPos.blockToSectionCoord(pos.getX()), SectionPos.blockToSectionCoord(pos.getZ()));
	}
}
