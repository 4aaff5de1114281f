/*
 * Mod entry point that hooks the menu registry and a shared network-message table onto the mod
 * event bus. Message classes fill the static table through addNetworkMessage. When the payload
 * registration event fires, every stored entry is registered for both directions, so entries must
 * be added before that event.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("hyperlightdriftas_mod_menu")
public class HyperlightdriftasModMenuMod {
	public static final String MODID = "hyperlightdriftas_mod_menu";

	/**
	 * Only attaches the listener and the menu registry here; the message table is read later, when
	 * the registration event actually fires.
	 */
	public HyperlightdriftasModMenuMod(IEventBus modEventBus) {
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		HyperlightdriftasModMenuModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Keyed by payload type, so adding a second message with an equal type replaces the first one.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Called by each message's registerMessage during common setup; the messages are registered in
	 * both directions when the payload registration event fires.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar("1");
		// The raw casts are needed because the map's wildcards cannot tie one entry's codec and
		// handler to a single payload type; each pair was built together in addNetworkMessage, so
		// they always match.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional((CustomPacketPayload.Type) id, (StreamCodec) networkMessage.reader(), (IPayloadHandler) networkMessage.handler()));
	}
}
