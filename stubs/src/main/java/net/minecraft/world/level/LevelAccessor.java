// Stand-in for the host (Minecraft): what procedures ask of a level.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;

public interface LevelAccessor {
	boolean isClientSide();

	/** The server of a server level; null on the client. */
	MinecraftServer getServer();

	RegistryAccess registryAccess();
}
