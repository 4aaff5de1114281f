/*
 * Carries a button press from a menu screen to the server and runs the player procedure bound to
 * that button ID. STREAM_CODEC encodes the record's four ints, and registerMessage wires the codec
 * and handler up at common setup. On arrival, handleData queues handleButtonAction on the server's
 * main thread. That method checks that the block position's chunk is loaded, then picks a
 * procedure by ID: IDs 0–15 get only the sending player, and ID 16 also gets the world and
 * position.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AttributesGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ChangePlayerScaleProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ChangePlayerScaleResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxLuckProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxLuckResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxMiningEfficiencyProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxMiningEfficiencyResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoBurningTimeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoBurningTimeResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoSneakingSlownessProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoSneakingSlownessResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoUnderwaterMiningSlowdownProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoUnderwaterMiningSlowdownResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoWaterMovementSlowdownProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NoWaterMovementSlowdownResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.OneHundredHPProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.OneHundredHPResetProcedure;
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
public record Attributes2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The path must differ from the other button payload's, since the network layer routes each
	 * payload to its handler by this id.
	 */
	public static final Type<Attributes2ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "attributes_2_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, Attributes2ButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, Attributes2ButtonMessage message) -> {
				// Writes four 32-bit ints in record order, 16 bytes per message; the decoder reads
				// them back into the constructor in the same order, so reordering either side
				// swaps fields.
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			},
			(RegistryFriendlyByteBuf buffer) -> new Attributes2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Attributes2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Attributes2ButtonMessage message, final IPayloadContext context) {
		// Only client-to-server packets are acted on; any other direction is dropped silently.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Queuing keeps game-state changes on the main server thread; if the work throws, the
			// sender is disconnected with the exception's message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * blockToSectionCoord shifts right by 4, so x = 33 gives chunk 2 and x = -1 gives chunk -1; y
	 * is never checked, and an unloaded chunk means nothing runs.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each ID matches at most one branch, and IDs outside 0–16 do nothing; only the number the
		// client sends ties a button to its action.
		if (buttonID == 0) {

			ChangePlayerScaleProcedure.execute(entity);
		}
		if (buttonID == 1) {

			ChangePlayerScaleResetProcedure.execute(entity);
		}
		if (buttonID == 2) {

			NoSneakingSlownessProcedure.execute(entity);
		}
		if (buttonID == 3) {

			NoSneakingSlownessResetProcedure.execute(entity);
		}
		if (buttonID == 4) {

			NoUnderwaterMiningSlowdownProcedure.execute(entity);
		}
		if (buttonID == 5) {

			NoUnderwaterMiningSlowdownResetProcedure.execute(entity);
		}
		if (buttonID == 6) {

			NoBurningTimeProcedure.execute(entity);
		}
		if (buttonID == 7) {

			NoBurningTimeResetProcedure.execute(entity);
		}
		if (buttonID == 8) {

			MaxLuckProcedure.execute(entity);
		}
		if (buttonID == 9) {

			MaxLuckResetProcedure.execute(entity);
		}
		if (buttonID == 10) {

			OneHundredHPProcedure.execute(entity);
		}
		if (buttonID == 11) {

			OneHundredHPResetProcedure.execute(entity);
		}
		if (buttonID == 12) {

			MaxMiningEfficiencyProcedure.execute(entity);
		}
		if (buttonID == 13) {

			MaxMiningEfficiencyResetProcedure.execute(entity);
		}
		if (buttonID == 14) {

			NoWaterMovementSlowdownProcedure.execute(entity);
		}
		if (buttonID == 15) {

			NoWaterMovementSlowdownResetProcedure.execute(entity);
		}
		if (buttonID == 16) {

			// Unlike IDs 0–15, this ID also passes on the world and the position from the message.
			AttributesGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(TYPE, STREAM_CODEC, Attributes2ButtonMessage::handleData);
	}
}
