/*
 * Defines a client-to-server message for the buttons on the Items 3 screen, carrying a button
 * index and a block position. On the server, handleData queues handleButtonAction onto the main
 * thread. That method reads the static guistate map from Items3Menu, checks that the chunk at the
 * sent x and z is loaded, and dispatches the index. Indices 0, 1 and 9 open other screens at the
 * sent position. Indices 2 to 8 run item procedures with the player and the map. The message is
 * registered during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3CoalBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3DiamondBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3EmeraldBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3IronBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3NetheriteBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3RedstoneBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3SmithingUpgradeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items4GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items3Menu;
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
public record Items3ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * This id must differ from the other pages' ids, or the wrong handler would receive these
	 * buttons.
	 */
	public static final Type<Items3ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_3_buttons"));
	/**
	 * Four ints are encoded in the order buttonID, x, y, z. Decoding relies on left-to-right
	 * evaluation of the constructor arguments to restore that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Items3ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Items3ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Items3ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Items3ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Items3ButtonMessage message, final IPayloadContext context) {
		// Only client-to-server messages lead to an action.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The button runs on the main game thread. An exception disconnects the client and
			// shows the exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Only x and z from the client are validated, as the chunk they fall in: z = 0 to 15 maps to
	 * chunk 0, and z = -16 to -1 maps to chunk -1. If that chunk is not loaded, nothing happens.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Reads the static map of Items3Menu, so one shared map serves every player.
		HashMap guistate = Items3Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Indices 0 and 1 step to the neighbouring pages at the sent position. At most one branch
		// matches a given index.
		if (buttonID == 0) {

			Items4GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			Items2GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			// Indices 2 to 8 pass the player and the shared map to one item procedure each.
			Items3IronBlockProcedure.execute(entity, guistate);
		}
		if (buttonID == 3) {

			Items3DiamondBlockProcedure.execute(entity, guistate);
		}
		if (buttonID == 4) {

			Items3NetheriteBlockProcedure.execute(entity, guistate);
		}
		if (buttonID == 5) {

			Items3SmithingUpgradeProcedure.execute(entity, guistate);
		}
		if (buttonID == 6) {

			Items3RedstoneBlockProcedure.execute(entity, guistate);
		}
		if (buttonID == 7) {

			Items3EmeraldBlockProcedure.execute(entity, guistate);
		}
		if (buttonID == 8) {

			Items3CoalBlockProcedure.execute(entity, guistate);
		}
		// Index 9 opens the item list screen. Values outside 0 to 9 fall through with no effect.
		if (buttonID == 9) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered during common setup, which pairs the id with the codec and handler.
		HyperlightdriftasModMenuMod.addNetworkMessage(Items3ButtonMessage.TYPE, Items3ButtonMessage.STREAM_CODEC, Items3ButtonMessage::handleData);
	}
}
