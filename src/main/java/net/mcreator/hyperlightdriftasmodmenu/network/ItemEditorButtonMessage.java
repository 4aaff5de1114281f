/*
 * Defines a client-to-server message sent when a button on the item editor screen is pressed. It
 * carries the button index and a block position as four ints. On the server, handleData queues
 * handleButtonAction onto the main thread. That method confirms the chunk at the sent x and z is
 * loaded, then maps the index to one procedure: some act only on the player, others open another
 * screen at the sent position. The message is registered during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ChangeStackSizeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DeleteItemProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Ench1GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxStackSizeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SetItemNameProcedure;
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
public record ItemEditorButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The namespace is written as a literal rather than taken from the mod id, and the resulting
	 * id must match what the client sends.
	 */
	public static final Type<ItemEditorButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "item_editor_buttons"));
	/**
	 * Writes four 4-byte ints, 16 bytes in total, in the order buttonID, x, y, z. The reader
	 * consumes them left to right in that same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemEditorButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemEditorButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ItemEditorButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ItemEditorButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ItemEditorButtonMessage message, final IPayloadContext context) {
		// Only client-to-server traffic triggers a button action.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Runs the action on the main game thread. Any exception closes the sender's
			// connection with the exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The position comes from the client, and only its x and z pass through the loaded-chunk
	 * check. blockToSectionCoord shifts a block coordinate right by four: x = 100 gives chunk 6,
	 * and x = -1 gives chunk -1. If that chunk is not loaded, the button is ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each index is tested on its own and at most one branch matches; an index outside 0 to 5
		// does nothing. Indices 0, 2, 3 and 5 act on the player alone, while 1 and 4 also pass the
		// level and the sent position.
		if (buttonID == 0) {

			DeleteItemProcedure.execute(entity);
		}
		if (buttonID == 1) {

			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			ChangeStackSizeProcedure.execute(entity);
		}
		if (buttonID == 3) {

			SetItemNameProcedure.execute(entity);
		}
		if (buttonID == 4) {

			Ench1GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			MaxStackSizeProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration happens in common setup, before any screen can send this message.
		HyperlightdriftasModMenuMod.addNetworkMessage(ItemEditorButtonMessage.TYPE, ItemEditorButtonMessage.STREAM_CODEC, ItemEditorButtonMessage::handleData);
	}
}
