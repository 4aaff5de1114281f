/*
 * Defines a client-to-server message for the buttons on the Items 4 screen, carrying a button
 * index and a block position. On the server, handleData queues handleButtonAction onto the main
 * thread. That method reads the static guistate map from Items4Menu, checks that the chunk at the
 * sent x and z is loaded, and dispatches the index. Indices 0 to 3 and 8 run item procedures with
 * the player and the map. Indices 4, 7 and 9 open other screens. The message is registered during
 * common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items4ElytraProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items4FireworkProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items4GoldenCarrotProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items4ShulkerBoxProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items4TotemProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items5GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items4Menu;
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
public record Items4ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The id uses a literal namespace plus the page path, and it must be the same on both sides
	 * for the message to reach this handler.
	 */
	public static final Type<Items4ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_4_buttons"));
	/**
	 * Encodes buttonID, x, y and z as four ints, and decodes them in exactly that order. Changing
	 * one lambda without the other would shift every value.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Items4ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Items4ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Items4ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Items4ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Items4ButtonMessage message, final IPayloadContext context) {
		// Nothing happens if the message arrives on the client.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action is deferred to the main thread. On exception, the client is disconnected
			// with the exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * x and z from the client become chunk coordinates by a right shift of four. For example, x =
	 * 250 gives chunk 15. Unless that chunk is loaded, the method returns at once.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// This is the static map of Items4Menu, the same object for every caller.
		HashMap guistate = Items4Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Indices 0 to 3 give the player and the shared map to an item procedure, and at most one
		// branch matches.
		if (buttonID == 0) {

			Items4TotemProcedure.execute(entity, guistate);
		}
		if (buttonID == 1) {

			Items4ElytraProcedure.execute(entity, guistate);
		}
		if (buttonID == 2) {

			Items4ShulkerBoxProcedure.execute(entity, guistate);
		}
		if (buttonID == 3) {

			Items4FireworkProcedure.execute(entity, guistate);
		}
		// Index 4 goes back a page at the sent position. Indices 5 and 6 have no branch, so they
		// do nothing.
		if (buttonID == 4) {

			Items3GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		// Index 7 moves forward a page, and index 8 is one more item procedure that uses the
		// shared map.
		if (buttonID == 7) {

			Items5GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			Items4GoldenCarrotProcedure.execute(entity, guistate);
		}
		// Index 9 opens the item list screen. Indices outside 0 to 9 are ignored.
		if (buttonID == 9) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration runs on common setup, before any client can send this message.
		HyperlightdriftasModMenuMod.addNetworkMessage(Items4ButtonMessage.TYPE, Items4ButtonMessage.STREAM_CODEC, Items4ButtonMessage::handleData);
	}
}
