/*
 * Handles the buttons of a screen of toggles on the server, each id calling either a set or a
 * reset procedure. The packet carries the id and a block position as four ints. It is only handled
 * when server-bound, runs on the main thread, and is dropped when the chunk at that position is
 * absent. Every procedure except the one that opens the main screen receives only the world and
 * the sent position, not the sending player.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastHitProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastHitResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastMoveProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastMoveResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastSwimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FastSwimResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighReachProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighReachResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighStepHeightProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HighStepHeightResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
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
public record OtherButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<OtherButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "other_buttons"));
	/**
	 * Encodes buttonID, x, y and z as four ints. The decoder depends on the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OtherButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OtherButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new OtherButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OtherButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Server-bound packets only. Work runs on the main thread, and an exception disconnects the
	 * sender with the exception's message.
	 */
	public static void handleData(final OtherButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Before dispatch, the chunk at (x >> 4, z >> 4) must be present. For example, x = 250, z
		// = -250 checks chunk (15, -16); if it is absent, no toggle changes.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// The ids form set and reset pairs: 0/1 one-hit kill, 2/3 fast move, 4/5 fast hit, 8/9
		// fast swim and 10/11 step height. Reach is set by 12 and reset by 7, and 6 opens the main
		// screen. Ids outside 0 to 12 do nothing.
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

			// The only branch that hands the player to its procedure, because it opens a screen
			// for that player.
			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			HighReachResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 8) {

			FastSwimProcedure.execute(world, x, y, z);
		}
		if (buttonID == 9) {

			FastSwimResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 10) {

			HighStepHeightProcedure.execute(world, x, y, z);
		}
		if (buttonID == 11) {

			HighStepHeightResetProcedure.execute(world, x, y, z);
		}
		if (buttonID == 12) {

			HighReachProcedure.execute(world, x, y, z);
		}
	}

	/**
	 * Registers this payload with its codec and handler at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(OtherButtonMessage.TYPE, OtherButtonMessage.STREAM_CODEC, OtherButtonMessage::handleData);
	}
}
