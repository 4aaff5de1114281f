// Stand-in for the host (Minecraft): chunks are loaded within the view distance of a player.
package net.minecraft.world.level.chunk;

import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChunkSource {
	public static final int VIEW_DISTANCE = 10;
	private final Level level;

	public ChunkSource(Level level) {
		this.level = level;
	}

	public boolean hasChunk(int chunkX, int chunkZ) {
		for (Player player : level.players()) {
			int px = SectionPos.blockToSectionCoord(player.blockPosition().getX());
			int pz = SectionPos.blockToSectionCoord(player.blockPosition().getZ());
			// With no players no chunk is loaded; Minecraft also loads chunks by tickets.
			if (Math.abs(chunkX - px) <= VIEW_DISTANCE && Math.abs(chunkZ - pz) <= VIEW_DISTANCE)
				return true;
		}
		return false;
	}
}
