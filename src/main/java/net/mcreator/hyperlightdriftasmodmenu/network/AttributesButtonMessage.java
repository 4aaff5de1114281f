/*
 * Sends a press on one of the attribute buttons to the server and runs the procedure bound to that
 * button ID there. Encoding, registration at common setup, the serverbound-only check and the
 * main-thread queue work as in the other button payload, including the disconnect if the queued
 * work throws. Most procedures receive only the world and the block position from the message. IDs
 * 6 and 27 also receive the sending player.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Attributes2GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CreativeFlightProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CreativeFlightResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastHitProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastHitResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastMoveProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastMoveResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastSwimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastSwimResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FullArmourProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FullArmourResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GravityResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighGravityProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighJumpProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighJumpResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighReachProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighReachResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighStepHeightProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighStepHeightResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.InstabreakProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.InstabreakResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LowGravityProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoFallDamageProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoFallDamageResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoKnockbackProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoKnockbackResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.OneHitKillProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.OneHitKillResetProcedure;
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
public record AttributesButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * This path must stay distinct from the other button payload's, because the id decides which
	 * handler a received payload reaches.
	 */
	public static final Type<AttributesButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "attributes_buttons"));
	/**
	 * The fields are written as four ints in record order and read back in that same order;
	 * changing one side without the other shifts buttonID into a coordinate.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AttributesButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AttributesButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new AttributesButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<AttributesButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final AttributesButtonMessage message, final IPayloadContext context) {
		// Packets that arrive in any direction other than client to server are ignored without a
		// reply.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The handler runs later on the server thread rather than on the network thread; any
			// exception it throws ends the sender's connection, with its message shown as the
			// reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The gate works on chunks, not blocks: z = 47 maps to chunk 2 (47 >> 4) and z = -17 to chunk
	 * -2. If that chunk isn't already loaded, the press is dropped before any procedure runs, and
	 * y plays no part.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Valid IDs run from 0 to 29, each checked by an independent if; any other number passes
		// every test and has no effect.
		if (buttonID == 0) {

			OneHitKillProcedure.execute(world, x, y, z);
		}
		if (buttonID == 1) {

			OneHitKillResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 2) {

			FastMoveProcedure.execute(world, x, y, z);
		}
		if (buttonID == 3) {

			FastMoveResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 4) {

			FastHitProcedure.execute(world, x, y, z);
		}
		if (buttonID == 5) {

			FastHitResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 6) {

			// This ID and 27 are the only ones that also pass the player, which the procedures
			// need to know whom the action is for.
			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			FastSwimProcedure.execute(world, x, y, z);
		}
		if (buttonID == 8) {

			FastSwimResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 9) {

			// The reset comes before its counterpart at 10, the reverse of the 0–7 pairs, so an
			// ID's role can't be inferred from its place in a pair.
			FullArmourResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 10) {

			FullArmourProcedure.execute(world, x, y, z);
		}
		if (buttonID == 11) {

			HighStepHeightResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 12) {

			HighGravityProcedure.execute(world, x, y, z);
		}
		if (buttonID == 13) {

			LowGravityProcedure.execute(world, x, y, z);
		}
		if (buttonID == 14) {

			HighReachProcedure.execute(world, x, y, z);
		}
		if (buttonID == 15) {

			// IDs 15 and 20 both call GravityResetProcedure, so either number gives the same
			// result.
			GravityResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 16) {

			NoFallDamageResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 17) {

			HighJumpResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 18) {

			NoKnockbackResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 19) {

			HighReachResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 20) {

			// Same call as ID 15.
			GravityResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 21) {

			HighJumpProcedure.execute(world, x, y, z);
		}
		if (buttonID == 22) {

			HighStepHeightProcedure.execute(world, x, y, z);
		}
		if (buttonID == 23) {

			NoFallDamageProcedure.execute(world, x, y, z);
		}
		if (buttonID == 24) {

			NoKnockbackProcedure.execute(world, x, y, z);
		}
		if (buttonID == 25) {

			InstabreakResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 26) {

			InstabreakProcedure.execute(world, x, y, z);
		}
		if (buttonID == 27) {

			Attributes2GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 28) {

			// ID 28 and its reset at 29 are the last pair; a new button needs a new number past 29
			// on both sides of the connection.
			CreativeFlightProcedure.execute(world, x, y, z);
		}
		if (buttonID == 29) {

			CreativeFlightResetProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(TYPE, STREAM_CODEC, AttributesButtonMessage::handleData);
	}
}
