/*
 * Defines a client-to-server message for the buttons on the Items 5 screen, carrying a button
 * index and a block position. On the server, handleData queues handleButtonAction onto the main
 * thread. That method reads the static guistate map from Items5Menu, checks that the chunk at the
 * sent x and z is loaded, and dispatches the index. Indices 0 to 4, 6 and 7 run item procedures
 * with the player and the map. Indices 5 and 8 open other screens at the sent position. The
 * message is registered during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items4GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items5CakeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items5CookedBeefProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items5CookedMuttonProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items5CookedPorkchopProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items5EnchantedGoldenAppleProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items5GoldenAppleProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items5MilkBucketProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items5Menu;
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
public record Items5ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * This path is unique to this page, and the client must send under the same id.
	 */
	public static final Type<Items5ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_5_buttons"));
	/**
	 * Four ints, 16 bytes in total, are written in the order buttonID, x, y, z and read back in
	 * the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Items5ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Items5ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Items5ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Items5ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Items5ButtonMessage message, final IPayloadContext context) {
		// Only server-side receipt runs the button action.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Runs the button on the main thread. Any exception disconnects the client with the
			// exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The client-sent x and z are turned into chunk coordinates by a right shift of four. For
	 * example, z = -100 gives chunk -7. The button is ignored if that chunk is not loaded.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Uses the static map of Items5Menu, so one map is shared by every player and every call.
		HashMap guistate = Items5Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Indices 0 to 4 each pass the player and the shared map to one item procedure, and at
		// most one branch matches.
		if (buttonID == 0) {

			Items5GoldenAppleProcedure.execute(entity, guistate);
		}
		if (buttonID == 1) {

			Items5EnchantedGoldenAppleProcedure.execute(entity, guistate);
		}
		if (buttonID == 2) {

			Items5CookedPorkchopProcedure.execute(entity, guistate);
		}
		if (buttonID == 3) {

			Items5CakeProcedure.execute(entity, guistate);
		}
		if (buttonID == 4) {

			Items5CookedBeefProcedure.execute(entity, guistate);
		}
		// Index 5 returns to the previous page at the sent position, while indices 6 and 7 are
		// further item procedures.
		if (buttonID == 5) {

			Items4GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			Items5MilkBucketProcedure.execute(entity, guistate);
		}
		if (buttonID == 7) {

			Items5CookedMuttonProcedure.execute(entity, guistate);
		}
		// Index 8 opens the item list screen. Index 9 and any other value have no branch, so they
		// do nothing.
		if (buttonID == 8) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered on common setup, which ties this page's id to its codec and handler.
		HyperlightdriftasModMenuMod.addNetworkMessage(Items5ButtonMessage.TYPE, Items5ButtonMessage.STREAM_CODEC, Items5ButtonMessage::handleData);
	}
}
