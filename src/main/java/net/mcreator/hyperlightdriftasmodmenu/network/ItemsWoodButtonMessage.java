/*
 * Carries a GUI button press from client to server as four ints (button index and a block
 * position) and turns it into a call to one procedure. The codec writes buttonID, x, y, z in that
 * order and reads them back in the same order. handleData only reacts to serverbound copies and
 * queues handleButtonAction onto the main thread. handleButtonAction first checks that the
 * position's chunk is loaded, then dispatches on the index. registerMessage hands the type, codec
 * and handler to the mod's network registration during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AcaciaLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AcaciaPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AcaciaWoodProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BambooPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BirchPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BirchProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BirchWoodProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CherryLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CherryPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CherryWoodProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CrimsonHyphaeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CrimsonPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CrismsonStemProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DarkOakLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DarkOakPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DarkOakWoodProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsFoodGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsMineralsGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MangroveLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MangrovePlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MangroveWoodProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.OakLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.OakPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.OakWoodProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PaleOakLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PaleOakPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PaleOakWoodProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SpruceLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SprucePlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SpruceWoodProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WarpedHyphaeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WarpedPlankProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WarpedStemProcedure;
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
public record ItemsWoodButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The payload identifier must be the same on client and server, since it is what routes an
	 * incoming payload to this codec and handler.
	 */
	public static final Type<ItemsWoodButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_wood_buttons"));
	/**
	 * Writer and reader must keep the same field order: four ints, 16 bytes in all; adding a
	 * record field means adding both a write and a read here.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemsWoodButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemsWoodButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ItemsWoodButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	/**
	 * Returning the shared TYPE lets the network layer match an outgoing instance to the codec
	 * registered for it.
	 */
	@Override
	public Type<ItemsWoodButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Payloads arriving on the client are ignored. If the queued work throws, exceptionally
	 * receives the failure and drops the sender's connection with the exception message as the
	 * reason.
	 */
	public static void handleData(final ItemsWoodButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the action onto the main thread so the procedures touch the world
			// and player there and not on the network thread; context.player() is the sender.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The ids are mutually exclusive, so at most one branch runs per call; any id outside 0–33
	 * only performs the chunk check and then does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// only act on positions inside chunks that are already loaded
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// The check above shifts block coordinates to chunk coordinates, e.g. x = 37, z = -5 gives
		// chunk (2, -1), so a negative coordinate rounds down rather than toward zero.
		if (buttonID == 0) {

			// Ids 0–30 pass only the player, so for them the packet position serves solely as the
			// loaded-chunk gate.
			OakLogProcedure.execute(entity);
		}
		if (buttonID == 1) {

			SpruceLogProcedure.execute(entity);
		}
		if (buttonID == 2) {

			BirchProcedure.execute(entity);
		}
		if (buttonID == 3) {

			AcaciaLogProcedure.execute(entity);
		}
		if (buttonID == 4) {

			DarkOakLogProcedure.execute(entity);
		}
		if (buttonID == 5) {

			CherryLogProcedure.execute(entity);
		}
		if (buttonID == 6) {

			MangroveLogProcedure.execute(entity);
		}
		if (buttonID == 7) {

			PaleOakLogProcedure.execute(entity);
		}
		if (buttonID == 8) {

			AcaciaWoodProcedure.execute(entity);
		}
		if (buttonID == 9) {

			BirchWoodProcedure.execute(entity);
		}
		if (buttonID == 10) {

			CherryWoodProcedure.execute(entity);
		}
		if (buttonID == 11) {

			CrismsonStemProcedure.execute(entity);
		}
		if (buttonID == 12) {

			CrimsonHyphaeProcedure.execute(entity);
		}
		if (buttonID == 13) {

			DarkOakWoodProcedure.execute(entity);
		}
		if (buttonID == 14) {

			MangroveWoodProcedure.execute(entity);
		}
		if (buttonID == 15) {

			OakWoodProcedure.execute(entity);
		}
		if (buttonID == 16) {

			PaleOakWoodProcedure.execute(entity);
		}
		if (buttonID == 17) {

			SpruceWoodProcedure.execute(entity);
		}
		if (buttonID == 18) {

			WarpedHyphaeProcedure.execute(entity);
		}
		if (buttonID == 19) {

			WarpedStemProcedure.execute(entity);
		}
		if (buttonID == 20) {

			AcaciaPlankProcedure.execute(entity);
		}
		if (buttonID == 21) {

			BirchPlankProcedure.execute(entity);
		}
		if (buttonID == 22) {

			CherryPlankProcedure.execute(entity);
		}
		if (buttonID == 23) {

			CrimsonPlankProcedure.execute(entity);
		}
		if (buttonID == 24) {

			MangrovePlankProcedure.execute(entity);
		}
		if (buttonID == 25) {

			OakPlankProcedure.execute(entity);
		}
		if (buttonID == 26) {

			PaleOakPlankProcedure.execute(entity);
		}
		if (buttonID == 27) {

			WarpedPlankProcedure.execute(entity);
		}
		if (buttonID == 28) {

			SprucePlankProcedure.execute(entity);
		}
		if (buttonID == 29) {

			BambooPlankProcedure.execute(entity);
		}
		if (buttonID == 30) {

			DarkOakPlankProcedure.execute(entity);
		}
		// Ids 31–33 are the only ones that pass the world and the packet coordinates on to the
		// procedure they call.
		if (buttonID == 31) {

			ItemsFoodGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 32) {

			ItemsMineralsGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 33) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once during common setup; the handler given here is what later receives every
		// decoded ItemsWoodButtonMessage.
		HyperlightdriftasModMenuMod.addNetworkMessage(ItemsWoodButtonMessage.TYPE, ItemsWoodButtonMessage.STREAM_CODEC, ItemsWoodButtonMessage::handleData);
	}
}
