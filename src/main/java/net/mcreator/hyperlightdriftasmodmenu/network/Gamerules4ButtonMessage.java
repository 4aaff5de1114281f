/*
 * Serves the fourth gamerules screen's buttons on the server. handleData keeps only serverbound
 * payloads and queues handleButtonAction on the server thread, which ignores the press when the
 * chunk at x,z is not loaded. ID 0 opens the third screen and ID 2 the fifth, each given the
 * world, position and player. ID 1 runs Gamerules4ApplyProcedure with the world and player. ID 3
 * runs a reset that takes only the player, and ID 4 a procedure that takes only the world.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules3GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules4ApplyProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Gamerules5GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RandomTickSpeedResetProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RespawnradiusProcedure;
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
 * Carries a button index plus the block position the client sends along with it.
 */
@EventBusSubscriber
public record Gamerules4ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The namespace and path must match on both sides for the payload to be routed here.
	 */
	public static final Type<Gamerules4ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "gamerules_4_buttons"));
	/**
	 * Four ints, written and read in the same buttonID, x, y, z order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Gamerules4ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Gamerules4ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Gamerules4ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Gamerules4ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Gamerules4ButtonMessage message, final IPayloadContext context) {
		// Only serverbound traffic triggers anything; other directions are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Execution is deferred to the main thread, and an exception in it disconnects the
			// player with the exception message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * x and z are converted to chunk indices by a right shift of four, e.g. x = -16 gives -1 and x
	 * = -17 gives -2. An unloaded chunk ends the method with no effect.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// IDs are distinct and tested independently, so at most one branch runs; values beyond 0–4
		// are ignored.
		if (buttonID == 0) {

			Gamerules3GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			Gamerules4ApplyProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			Gamerules5GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			RandomTickSpeedResetProcedure.execute(entity);
		}
		if (buttonID == 4) {

			RespawnradiusProcedure.execute(world);
		}
	}

	/**
	 * Connects this payload to its handler during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(Gamerules4ButtonMessage.TYPE, Gamerules4ButtonMessage.STREAM_CODEC, Gamerules4ButtonMessage::handleData);
	}
}
