/*
 * Routes button presses from the third gamerules screen to server procedures. The decoded ID and
 * position go through handleData, which accepts only serverbound packets and queues
 * handleButtonAction on the server thread. That method returns early when the chunk at x,z is not
 * loaded. IDs 0 and 1 open neighbouring screens with the world, position and player. ID 2 runs
 * Gamerules3ApplyProcedure with the world and player. IDs 3–7 each run a procedure that receives
 * only the world.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules2GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules3ApplyProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules4GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxentitycrammingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MaxsnowaccumulationheightProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PlayersnetherportalcreativedelayProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PlayersnetherportaldefaultdelayProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PlayerssleepingpercentageProcedure;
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

/**
 * Payload of four ints, identical in shape to the other screen messages.
 */
@EventBusSubscriber
public record Gamerules3ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The identifier path gamerules_3_buttons ties this payload to this handler; sender and
	 * receiver must use the same one.
	 */
	public static final Type<Gamerules3ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "gamerules_3_buttons"));
	/**
	 * Four ints in order buttonID, x, y, z, 16 bytes in total. The constructor's readInt calls run
	 * left to right, which keeps the decode aligned with the encode.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Gamerules3ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Gamerules3ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Gamerules3ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Gamerules3ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Gamerules3ButtonMessage message, final IPayloadContext context) {
		// Clientbound copies are dropped, so only the server executes the actions.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued action throws, the connection is closed with the exception message
			// shown as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The check looks at the chunk holding the client-sent x and z, found by shifting each right
	 * four bits; for example x = 15 is still chunk 0 and x = 16 is chunk 1.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each ID is checked on its own, and since the values are distinct at most one procedure
		// runs per packet. IDs outside 0–7 do nothing.
		if (buttonID == 0) {

			Gamerules2GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			Gamerules4GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			Gamerules3ApplyProcedure.execute(world, entity);
		}
		// From here on the procedures get the world alone, with no player or position.
		if (buttonID == 3) {

			MaxentitycrammingProcedure.execute(world);
		}
		if (buttonID == 4) {

			MaxsnowaccumulationheightProcedure.execute(world);
		}
		if (buttonID == 5) {

			PlayersnetherportalcreativedelayProcedure.execute(world);
		}
		if (buttonID == 6) {

			PlayersnetherportaldefaultdelayProcedure.execute(world);
		}
		if (buttonID == 7) {

			PlayerssleepingpercentageProcedure.execute(world);
		}
	}

	/**
	 * Registration runs once at common setup through the subscriber annotation on the record.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(Gamerules3ButtonMessage.TYPE, Gamerules3ButtonMessage.STREAM_CODEC, Gamerules3ButtonMessage::handleData);
	}
}
