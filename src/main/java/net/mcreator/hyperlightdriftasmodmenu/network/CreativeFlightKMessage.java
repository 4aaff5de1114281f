/*
 * Server-side counterpart of the V key. The client sends eventType 0 and pressedms 0, and on the
 * server thread pressAction runs CreativeFlightProcedure with the world and the sender's exact
 * coordinates. It mirrors CreativeFlightDisabledKMessage except for its type id and the procedure
 * it calls.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CreativeFlightProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record CreativeFlightKMessage(int eventType, int pressedms) implements CustomPacketPayload {

	/**
	 * registerMessage runs at common setup on both client and server, so both sides know this id
	 * before any packet is sent.
	 */
	public static final Type<CreativeFlightKMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(HyperlightdriftasModMenuMod.MODID, "key_creative_flight_k"));
	public static final StreamCodec<RegistryFriendlyByteBuf, CreativeFlightKMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CreativeFlightKMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new CreativeFlightKMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<CreativeFlightKMessage> type() {
		return TYPE;
	}

	public static void handleData(final CreativeFlightKMessage message, final IPayloadContext context) {
		// Only packets from client to server are acted on; one arriving on the client is dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// The position is read on the server thread when the work runs, so it is where the player
		// stands at that moment, not at the key press.
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		if (type == 0) {

			CreativeFlightProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(CreativeFlightKMessage.TYPE, CreativeFlightKMessage.STREAM_CODEC, CreativeFlightKMessage::handleData);
	}
}
