/*
 * Handles button presses from the main menu screen on the server, turning each button id into a
 * call that opens one of the sub-screens. The client sends the id with a block position. The codec
 * moves them as four ints, and handleData queues the work on the main thread for server-bound
 * packets only. handleButtonAction first checks that the chunk at that position is present, then
 * forwards the world, position and player to the chosen procedure. registerMessage wires all of
 * this up at common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AttributesGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CommandCentreGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Effect1GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GamemodesGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules1GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemEditorGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.TeleportGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.TimeGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WeatherGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.XPGUIGUIOpenProcedure;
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
public record MainButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<MainButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "main_buttons"));
	/**
	 * Fixed 16-byte layout of four ints. The field order here and the read order in the decoder
	 * must stay in step.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MainButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MainButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MainButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MainButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only server-bound packets act. The queued task runs on the main thread, and a failure there
	 * ends the connection with the exception's message.
	 */
	public static void handleData(final MainButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The packet's position is checked before any branch. x and z are reduced to chunk
		// coordinates by a shift of four, so x = 15 and x = 16 fall in chunks 0 and 1, and an
		// absent chunk cancels the press.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Ids 0 to 10 each open one screen: items list, gamemodes, weather, time, effects, XP,
		// gamerules, attributes, teleport, command centre and item editor, in that order. Other
		// ids match no branch and do nothing.
		if (buttonID == 0) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			GamemodesGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			WeatherGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			TimeGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			Effect1GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			XPGUIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			Gamerules1GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			AttributesGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			TeleportGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			CommandCentreGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {

			ItemEditorGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Common-setup hook that registers this payload with its codec and handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(MainButtonMessage.TYPE, MainButtonMessage.STREAM_CODEC, MainButtonMessage::handleData);
	}
}
