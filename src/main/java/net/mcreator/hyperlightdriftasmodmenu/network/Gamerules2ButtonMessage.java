/*
 * Dispatches the second gamerules screen's buttons on the server. A serverbound payload of four
 * ints is decoded and queued onto the server thread, and the action is skipped if the chunk at x,z
 * is unloaded. IDs 0 and 1 call screen openers, passing the world, the position and the player. ID
 * 2 calls Gamerules2ApplyProcedure with the world and player, and ID 3 calls a reset procedure
 * with the player. IDs 4 and 5 call procedures that take only the world.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules1GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules2ApplyProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules3GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxBlockModificationsResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxcommandforksProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxcommandsequencelengthProcedure;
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

/**
 * Four int components form the payload; buttonID is a small index and x, y, z a block position.
 */
@EventBusSubscriber
public record Gamerules2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path differs from the other gamerules screens, so each screen's packets reach only this
	 * handler.
	 */
	public static final Type<Gamerules2ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "gamerules_2_buttons"));
	/**
	 * Encoder and decoder must agree on four ints in a fixed order, 16 bytes per message.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Gamerules2ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Gamerules2ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Gamerules2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Gamerules2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Gamerules2ButtonMessage message, final IPayloadContext context) {
		// Only client-to-server packets are acted on.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work is deferred to the main thread because the procedures touch world state. An
			// exception disconnects the sender, using its message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Block x and z map to chunk coordinates by shifting right four bits, so z = 100 lands in
	 * chunk 6 and z = -17 in chunk -2. Nothing runs if that chunk is not present.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Distinct IDs in independent ifs mean at most one branch fires, and anything outside 0–5
		// is a no-op.
		if (buttonID == 0) {

			Gamerules1GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			Gamerules3GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			Gamerules2ApplyProcedure.execute(world, entity);
		}
		if (buttonID == 3) {

			MaxBlockModificationsResetProcedure.execute(entity);
		}
		// IDs 4 and 5 pass only the world, so the player and position do not reach these
		// procedures.
		if (buttonID == 4) {

			MaxcommandforksProcedure.execute(world);
		}
		if (buttonID == 5) {

			MaxcommandsequencelengthProcedure.execute(world);
		}
	}

	/**
	 * Hands the type, codec and handler to the mod's registration helper at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(Gamerules2ButtonMessage.TYPE, Gamerules2ButtonMessage.STREAM_CODEC, Gamerules2ButtonMessage::handleData);
	}
}
