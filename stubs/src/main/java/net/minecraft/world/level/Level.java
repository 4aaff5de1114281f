// Stand-in for the host (Minecraft): a level, on the server or the client side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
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

	public List<Player> players() {
		return players;
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public boolean hasChunkAt(BlockPos pos) {
		return chunkSource.hasChunk(SectionPos.blockToSectionCoord(pos.getX()), SectionPos.blockToSectionCoord(pos.getZ()));
	}
}
