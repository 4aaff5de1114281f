/*
 * Carries a button press from the second enchantment screen to the server and runs the matching
 * action there. The client sends a record with the pressed button's ID and a block position.
 * STREAM_CODEC turns it into four ints and back. handleData accepts it only when it travels toward
 * the server and queues handleButtonAction on the main thread. That method checks that the
 * position's chunk is loaded, then picks one procedure by ID. registerMessage ties TYPE, the codec
 * and handleData together during common setup, so both sides must run that registration for the
 * packet to be understood.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Ench1GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LuckOfTheSeaProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LureProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MendingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MultishotProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PiercingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PowerProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ProjectileProtectionProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ProtectionProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PunchProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.QuickChargeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RespirationProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RiptideProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SharpnessProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SilkTouchProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SmiteProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SoulSpeedProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SweepingEdgeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SwiftSneakProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ThornsProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.UnbreakingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.UnenchantProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WindBurstProcedure;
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
public record Ench2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * Identifies this payload on the wire. Client and server must build the same namespace and
	 * path, or an incoming packet cannot be matched to this codec and handler.
	 */
	public static final Type<Ench2ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "ench_2_buttons"));
	/**
	 * Encodes the record as four ints in field order, 16 bytes in all. The decoder below reads
	 * them back in the same order, so reordering only one side would scramble the fields, for
	 * example putting x into buttonID.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Ench2ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Ench2ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Ench2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	/**
	 * Returns the shared TYPE so the network layer can find the codec and handler registered for
	 * it.
	 */
	@Override
	public Type<Ench2ButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Drops anything not flowing from client to server. The action is queued rather than run here
	 * so that it executes on the main game thread. If the queued action throws, the returned
	 * future completes exceptionally and the sender is disconnected, with the exception's message
	 * as the reason.
	 */
	public static void handleData(final Ench2ButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Runs on the main thread with the sending player. The chunk check turns block coordinates
	 * into chunk coordinates by dividing by 16 and rounding down: x = 37 gives 2, and x = -1 gives
	 * -1. If that chunk is not loaded, the press is ignored. y is not part of the check.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each ID maps to exactly one procedure. The tests are separate ifs, but the IDs are
		// distinct, so at most one runs, and an ID outside 0 to 22 does nothing.
		if (buttonID == 0) {

			UnenchantProcedure.execute(world, entity);
		}
		if (buttonID == 1) {

			LuckOfTheSeaProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			// The only branch that uses the packet's position, which it passes on so the first
			// enchantment screen opens at the same place.
			Ench1GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			LureProcedure.execute(world, entity);
		}
		if (buttonID == 4) {

			MendingProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			MultishotProcedure.execute(world, entity);
		}
		if (buttonID == 6) {

			PiercingProcedure.execute(world, entity);
		}
		if (buttonID == 7) {

			PowerProcedure.execute(world, entity);
		}
		if (buttonID == 8) {

			ProjectileProtectionProcedure.execute(world, entity);
		}
		if (buttonID == 9) {

			ProtectionProcedure.execute(world, entity);
		}
		if (buttonID == 10) {

			PunchProcedure.execute(world, entity);
		}
		if (buttonID == 11) {

			QuickChargeProcedure.execute(world, entity);
		}
		if (buttonID == 12) {

			RespirationProcedure.execute(world, entity);
		}
		if (buttonID == 13) {

			RiptideProcedure.execute(world, entity);
		}
		if (buttonID == 14) {

			SharpnessProcedure.execute(world, entity);
		}
		if (buttonID == 15) {

			SilkTouchProcedure.execute(world, entity);
		}
		if (buttonID == 16) {

			SmiteProcedure.execute(world, entity);
		}
		if (buttonID == 17) {

			SoulSpeedProcedure.execute(world, entity);
		}
		if (buttonID == 18) {

			SweepingEdgeProcedure.execute(world, entity);
		}
		if (buttonID == 19) {

			SwiftSneakProcedure.execute(world, entity);
		}
		if (buttonID == 20) {

			ThornsProcedure.execute(world, entity);
		}
		if (buttonID == 21) {

			UnbreakingProcedure.execute(world, entity);
		}
		if (buttonID == 22) {

			WindBurstProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(Ench2ButtonMessage.TYPE, Ench2ButtonMessage.STREAM_CODEC, Ench2ButtonMessage::handleData);
	}
}
