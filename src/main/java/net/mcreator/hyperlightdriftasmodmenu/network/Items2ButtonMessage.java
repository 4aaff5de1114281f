/*
 * Defines a client-to-server message for the buttons on the Items 2 screen, carrying a button
 * index and a block position. On the server, handleData queues handleButtonAction onto the main
 * thread. That method reads the static guistate map from Items2Menu, checks that the chunk at the
 * sent x and z is loaded, and dispatches the index. Indices 0, 1 and 9 open other screens at the
 * sent position. Indices 2 to 8 run item procedures with the player and the map. The message is
 * registered during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2CoalProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2DiamondProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2EmeraldProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2IronIngotProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2NetheriteIngotProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2OakLogProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items2RedstoneProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Items3GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items2Menu;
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
public record Items2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The payload id pairs a literal namespace with a page-specific path, and the client must send
	 * under this same id.
	 */
	public static final Type<Items2ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_2_buttons"));
	/**
	 * Writes buttonID, x, y and z as four 4-byte ints, 16 bytes in total. The decoder reads them
	 * in identical order, so the two lambdas must stay in step.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Items2ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Items2ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Items2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Items2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Items2ButtonMessage message, final IPayloadContext context) {
		// Messages received on the client are ignored; only server-side receipt does anything.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action runs on the main thread. If it throws, the client is disconnected with
			// the exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The chunk check uses the client-sent x and z shifted right by four. For example, x = 31
	 * gives chunk 1 and x = 32 gives chunk 2. The button is ignored if that chunk is not loaded.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The map is a static field of Items2Menu, so this reference is the same map for all
		// players and all calls.
		HashMap guistate = Items2Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Indices 0 and 1 move to other pages, passing the level and the sent position. Each index
		// matches at most one branch.
		if (buttonID == 0) {

			Items3GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			Items1GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		// Indices 2 to 8 each hand the player and the shared map to one item procedure.
		if (buttonID == 2) {

			Items2OakLogProcedure.execute(entity, guistate);
		}
		if (buttonID == 3) {

			Items2IronIngotProcedure.execute(entity, guistate);
		}
		if (buttonID == 4) {

			Items2DiamondProcedure.execute(entity, guistate);
		}
		if (buttonID == 5) {

			Items2NetheriteIngotProcedure.execute(entity, guistate);
		}
		if (buttonID == 6) {

			Items2RedstoneProcedure.execute(entity, guistate);
		}
		if (buttonID == 7) {

			Items2EmeraldProcedure.execute(entity, guistate);
		}
		if (buttonID == 8) {

			Items2CoalProcedure.execute(entity, guistate);
		}
		// Index 9 opens the item list screen. Any index outside 0 to 9 does nothing.
		if (buttonID == 9) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered on common setup so the server can decode this message before any client sends
		// it.
		HyperlightdriftasModMenuMod.addNetworkMessage(Items2ButtonMessage.TYPE, Items2ButtonMessage.STREAM_CODEC, Items2ButtonMessage::handleData);
	}
}
