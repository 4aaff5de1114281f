/*
 * Defines a client-to-server message for the buttons on the Items 1 screen, carrying a button
 * index and a block position. On the server, handleData queues handleButtonAction onto the main
 * thread. That method takes the static guistate map from Items1Menu, checks that the chunk at the
 * sent x and z is loaded, and then dispatches the index. Indices 0 to 6 run an item procedure with
 * the player and that map. Indices 7 to 9 open other screens at the sent position. The message is
 * registered during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1AcaciaLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1BirchLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1CherryLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1DarkOakLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1JungleLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1MangroveLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1SpruceLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items1Menu;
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
public record Items1ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path must be unique among the mod's messages, and it must be the same on client and
	 * server for the handler below to receive the message.
	 */
	public static final Type<Items1ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_1_buttons"));
	/**
	 * Writes four 4-byte ints in the order buttonID, x, y, z. The reader reads them left to right
	 * into the same constructor slots, so both sides must change together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Items1ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Items1ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Items1ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Items1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Items1ButtonMessage message, final IPayloadContext context) {
		// Only client-to-server messages are acted on; anything received on the client is dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Moves the work onto the main game thread. A thrown exception ends the sender's
			// connection, with the exception's message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Only the client-sent x and z are checked, by converting each to a chunk coordinate with a
	 * right shift of four. For example, z = -17 gives chunk -2. Nothing runs if that chunk is not
	 * loaded.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Reads the static map straight from Items1Menu, so every call here, for every player,
		// works with the same map object.
		HashMap guistate = Items1Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Indices are tested one by one and each matches at most one branch. Indices 0 to 6 hand
		// the player and the shared map to an item procedure.
		if (buttonID == 0) {

			Items1SpruceLogProcedure.execute(entity, guistate);
		}
		if (buttonID == 1) {

			Items1BirchLogProcedure.execute(entity, guistate);
		}
		if (buttonID == 2) {

			Items1JungleLogProcedure.execute(entity, guistate);
		}
		if (buttonID == 3) {

			Items1AcaciaLogProcedure.execute(entity, guistate);
		}
		if (buttonID == 4) {

			Items1DarkOakLogProcedure.execute(entity, guistate);
		}
		if (buttonID == 5) {

			Items1MangroveLogProcedure.execute(entity, guistate);
		}
		if (buttonID == 6) {

			Items1CherryLogProcedure.execute(entity, guistate);
		}
		// Indices 7 to 9 are navigation: they pass the level and the sent position to a procedure
		// that opens another screen. Any index above 9 or below 0 does nothing.
		if (buttonID == 7) {

			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			Items2GUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called on the common setup event, which ties TYPE, the codec and handleData together
		// before play starts.
		HyperlightdriftasModMenuMod.addNetworkMessage(Items1ButtonMessage.TYPE, Items1ButtonMessage.STREAM_CODEC, Items1ButtonMessage::handleData);
	}
}
