/*
 * Handles the first gamerules screen's buttons on the server. It decodes a button ID and a block
 * position, queues the work onto the server thread for serverbound packets only, and drops the
 * press when the chunk at x,z is not loaded. It then chooses one procedure by ID. ID 0 calls
 * GamerulesApplyProcedure with the world and player. IDs 1 and 2 call screen openers that also get
 * the position. ID 3 calls FireSpreadRadiusResetProcedure with only the player.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FireSpreadRadiusResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules2GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GamerulesApplyProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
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
 * Same four-int payload layout as the other button messages; only the identifier path and the
 * dispatch table differ.
 */
@EventBusSubscriber
public record Gamerules1ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path gamerules_1_buttons must be unique among registered payloads, or the two types
	 * would collide.
	 */
	public static final Type<Gamerules1ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "gamerules_1_buttons"));
	/**
	 * Field order on the wire is buttonID, x, y, z in both directions, and reordering either half
	 * alone corrupts every value.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Gamerules1ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Gamerules1ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Gamerules1ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Gamerules1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Gamerules1ButtonMessage message, final IPayloadContext context) {
		// Packets flowing to the client are ignored without error.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// A failure in the queued action ends the connection rather than being logged and
			// ignored.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The chunk check uses the x and z the client sent, not where the player stands, so a position
	 * in an unloaded chunk silently cancels the press.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// IDs are tested one after another without else, and since they are distinct only the
		// matching one runs; values other than 0–3 fall through.
		if (buttonID == 0) {

			GamerulesApplyProcedure.execute(world, entity);
		}
		if (buttonID == 1) {

			Gamerules2GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			FireSpreadRadiusResetProcedure.execute(entity);
		}
	}

	/**
	 * Registration is tied to FMLCommonSetupEvent through the class-level subscriber annotation.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(Gamerules1ButtonMessage.TYPE, Gamerules1ButtonMessage.STREAM_CODEC, Gamerules1ButtonMessage::handleData);
	}
}
