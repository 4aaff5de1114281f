// Stand-in for the host (NeoForge): the payload types known to the connection, with their codecs
// and handlers, for each direction.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	private static final Map<PacketFlow, Map<Identifier, Registration<?>>> REGISTERED = new HashMap<>();

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// A repeated id replaces the earlier entry here, while NeoForge rejects duplicates.
		for (PacketFlow flow : PacketFlow.values())
			REGISTERED.computeIfAbsent(flow, f -> new HashMap<>()).put(type.id(), new Registration<>(codec, handler));
		return this;
	}

	/** The registration a payload travelling this way needs; a payload nobody registered fails. */
	public static Registration<?> lookup(CustomPacketPayload.Type<?> type, PacketFlow flow) {
		Registration<?> registration = REGISTERED.getOrDefault(flow, Map.of()).get(type.id());
		if (registration == null)
			throw new IllegalStateException("Unregistered " + flow + " payload " + type.id());
		return registration;
	}
}
