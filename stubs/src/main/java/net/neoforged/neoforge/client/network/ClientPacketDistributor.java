// Stand-in for the host (NeoForge): sends payloads from the client to the server.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Minecraft.getInstance().player.connection.sendToServer(payload);
		for (CustomPacketPayload more : payloads)
			Minecraft.getInstance().player.connection.sendToServer(more);
	}
}
