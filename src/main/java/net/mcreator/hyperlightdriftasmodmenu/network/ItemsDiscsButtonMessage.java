/*
 * Carries a numbered button press from client to server and runs the matching action there.
 * STREAM_CODEC packs the button index and a block position as four ints. handleData accepts the
 * payload only on its way to the server and queues handleButtonAction on the main thread.
 * handleButtonAction checks that the position's chunk is loaded, then calls one procedure chosen
 * by the index. Indices 0–18 and 21 pass only the player to a disc procedure; 19, 20 and 22 also
 * pass the world and position to a menu-opening procedure. registerMessage ties type, codec and
 * handler together during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Disc11Procedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Disc13Procedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Disc5Procedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscBlocksProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscCatProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscChirpProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscCreatorMusicBoxProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscCreatorProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscFarProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscLavaChickenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscMallProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscMellohiProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscOthersideProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscPigstepProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscPrecipiceProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscRelicProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscStalProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscStradProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscWaitProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiscWardProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsArmourTrimsGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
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
public record ItemsDiscsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * Key by which this payload is recognised on both sides; the namespace and path pair must not
	 * be shared with any other payload type, or incoming bytes would be decoded with the wrong
	 * codec.
	 */
	public static final Type<ItemsDiscsButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_discs_buttons"));
	/**
	 * Writes buttonID, x, y, z as four 4-byte ints, 16 bytes in all, and the reader rebuilds the
	 * record in that same order; changing the order on one side only would, for example, read the
	 * button index as x.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemsDiscsButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemsDiscsButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ItemsDiscsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ItemsDiscsButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ItemsDiscsButtonMessage message, final IPayloadContext context) {
		// Copies arriving at the client are ignored, so button actions only ever run on the
		// server.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the call off the network thread onto the main thread; if that work
			// throws, the sender is disconnected with the exception's message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world comes from the sending player, not the packet. blockToSectionCoord shifts
		// right by 4, so x = 35 gives chunk 2 and x = -1 gives chunk -1. y plays no part, and a
		// press whose chunk is not loaded is dropped without any reply.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// The ifs are not chained, but each tests a different index, so at most one branch runs;
		// an index outside 0–22, including a negative one, does nothing.
		if (buttonID == 0) {

			Disc13Procedure.execute(entity);
		}
		if (buttonID == 1) {

			DiscCatProcedure.execute(entity);
		}
		if (buttonID == 2) {

			DiscBlocksProcedure.execute(entity);
		}
		if (buttonID == 3) {

			DiscChirpProcedure.execute(entity);
		}
		if (buttonID == 4) {

			DiscFarProcedure.execute(entity);
		}
		if (buttonID == 5) {

			DiscMallProcedure.execute(entity);
		}
		if (buttonID == 6) {

			DiscMellohiProcedure.execute(entity);
		}
		if (buttonID == 7) {

			DiscStalProcedure.execute(entity);
		}
		if (buttonID == 8) {

			DiscStradProcedure.execute(entity);
		}
		if (buttonID == 9) {

			DiscWardProcedure.execute(entity);
		}
		if (buttonID == 10) {

			Disc11Procedure.execute(entity);
		}
		if (buttonID == 11) {

			DiscWaitProcedure.execute(entity);
		}
		if (buttonID == 12) {

			DiscOthersideProcedure.execute(entity);
		}
		if (buttonID == 13) {

			Disc5Procedure.execute(entity);
		}
		if (buttonID == 14) {

			DiscPigstepProcedure.execute(entity);
		}
		if (buttonID == 15) {

			DiscRelicProcedure.execute(entity);
		}
		if (buttonID == 16) {

			DiscCreatorProcedure.execute(entity);
		}
		if (buttonID == 17) {

			DiscCreatorMusicBoxProcedure.execute(entity);
		}
		if (buttonID == 18) {

			DiscPrecipiceProcedure.execute(entity);
		}
		if (buttonID == 19) {

			// Only this menu branch and those for 20 and 22 use the sent position, unchanged apart
			// from the chunk check above.
			ItemsArmourTrimsGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 20) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 21) {

			DiscLavaChickenProcedure.execute(entity);
		}
		if (buttonID == 22) {

			// Calls the same procedure with the same arguments as index 19.
			ItemsArmourTrimsGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(ItemsDiscsButtonMessage.TYPE, ItemsDiscsButtonMessage.STREAM_CODEC, ItemsDiscsButtonMessage::handleData);
	}
}
