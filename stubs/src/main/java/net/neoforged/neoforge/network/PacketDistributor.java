// Stand-in for the host (NeoForge): sends payloads from the server to clients.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		player.connection.sendToClient(payload);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		// Unlike NeoForge, reaches only the singleplayer server's players.
		for (ServerPlayer player : Minecraft.getInstance().getSingleplayerServer().getPlayers())
			sendToPlayer(player, payload);
	}
}
