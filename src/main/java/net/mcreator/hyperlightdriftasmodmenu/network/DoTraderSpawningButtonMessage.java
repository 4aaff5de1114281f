/*
 * Carries a button ID and block position from the client to the server, which then calls the
 * matching procedure. STREAM_CODEC converts the record to and from four ints. handleData accepts
 * only server-bound messages and queues handleButtonAction onto the main thread. That method first
 * insists the chunk at x and z is present, then branches on the ID. registerMessage registers the
 * whole set during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoTraderSpawningFalseProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoTraderSpawningTrueProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GamerulesGUIOpenProcedure;
import net.minecraft.core.SectionPos;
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
public record DoTraderSpawningButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<DoTraderSpawningButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "do_trader_spawning_buttons"));
	/**
	 * Encodes the four record fields as 4-byte ints in the order buttonID, x, y, z. The decoder
	 * must read back in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DoTraderSpawningButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DoTraderSpawningButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DoTraderSpawningButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DoTraderSpawningButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DoTraderSpawningButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work is queued so it runs on the main thread. On an exception the sender is
			// disconnected, with the exception message as the text.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Chunk coordinates are found by shifting x and z right by four, so x = 17, z = -17 checks
		// chunk (1, -2). The y value is not used here.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each of IDs 0, 1 and 2 has its own if, so other values do nothing. ID 2 is the only
		// branch that uses x, y, z and the player.
		if (buttonID == 0) {

			DoTraderSpawningTrueProcedure.execute(world);
		}
		if (buttonID == 1) {

			DoTraderSpawningFalseProcedure.execute(world);
		}
		if (buttonID == 2) {

			GamerulesGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(DoTraderSpawningButtonMessage.TYPE, DoTraderSpawningButtonMessage.STREAM_CODEC, DoTraderSpawningButtonMessage::handleData);
	}
}
