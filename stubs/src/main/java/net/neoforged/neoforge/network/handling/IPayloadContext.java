// Stand-in for the host (NeoForge): where a payload arrived.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	PacketFlow flow();

	/** The receiving side's player. */
	Player player();

	/** Runs the work on the receiving side's main thread; in this one-thread host, at once. */
	CompletableFuture<Void> enqueueWork(Runnable work);

	Connection connection();
}
