/*
 * Handles the haste screen's buttons on the server. A four-int payload is decoded, accepted only
 * when serverbound, and queued onto the server thread. handleButtonAction then requires the chunk
 * at the client's x,z to be loaded before it acts. ID 0 opens the effects screen with the world,
 * position and player. IDs 1–5 call the Haste procedures named after 1, 5, 10, 50 and 255, and ID
 * 6 calls HasteDisableProcedure. IDs 1–6 all receive only the player.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EffectsGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Haste10Procedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Haste1Procedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Haste255Procedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Haste50Procedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Haste5Procedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HasteDisableProcedure;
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
 * The payload holds buttonID, which picks the action, and the block position that the client sends
 * along.
 */
@EventBusSubscriber
public record HasteButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path haste_buttons must match on both sides and differ from every other registered
	 * payload.
	 */
	public static final Type<HasteButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "haste_buttons"));
	/**
	 * Four ints, 16 bytes, written and read back in the order buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HasteButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, HasteButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new HasteButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<HasteButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final HasteButtonMessage message, final IPayloadContext context) {
		// Packets travelling to the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Deferred to the main thread because the procedures change player state, and a thrown
			// exception disconnects the player using its message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * x and z are shifted right by four to get chunk coordinates, e.g. x = 48 is chunk 3. If that
	 * chunk is not loaded, the press is dropped without any feedback.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each ID is tested separately, and because the IDs are distinct only one branch can run.
		// Values outside 0–6 are ignored.
		if (buttonID == 0) {

			EffectsGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		// IDs 1–6 pass only the player, so the sent position matters for these buttons only
		// through the chunk check above.
		if (buttonID == 1) {

			Haste1Procedure.execute(entity);
		}
		if (buttonID == 2) {

			Haste5Procedure.execute(entity);
		}
		if (buttonID == 3) {

			Haste10Procedure.execute(entity);
		}
		if (buttonID == 4) {

			Haste50Procedure.execute(entity);
		}
		if (buttonID == 5) {

			Haste255Procedure.execute(entity);
		}
		if (buttonID == 6) {

			HasteDisableProcedure.execute(entity);
		}
	}

	/**
	 * Hooks this payload's type, codec and handler into registration at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(HasteButtonMessage.TYPE, HasteButtonMessage.STREAM_CODEC, HasteButtonMessage::handleData);
	}
}
