/*
 * Turns button presses from a screen into procedure calls on the server. Index 0 reaches
 * Effect1GUIOpenProcedure with the level, position and player, and indices 1 to 5 each reach a
 * procedure that takes only the player. The record is encoded as four ints and accepted only when
 * flowing to the server. It is run on the main thread and dropped when the chunk at x, z is not
 * loaded.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BadOmenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ConduitPowerProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DarknessProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DolphinsGraceProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Effect1GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HerooftheVillageProcedure;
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
public record Effect2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<Effect2ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "effect_2_buttons"));
	/**
	 * Decoding reads buttonID, x, y, z in exactly the order encoding writes them, 16 bytes per
	 * message.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Effect2ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Effect2ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Effect2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Effect2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Effect2ButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// A throw inside the queued action ends in a disconnect whose reason is the
			// exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Block x = 47, z = -33 gives chunk (2, -3) after the right shift by four. If that chunk
		// is not loaded, nothing runs.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		if (buttonID == 0) {

			Effect1GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			ConduitPowerProcedure.execute(entity);
		}
		if (buttonID == 2) {

			DolphinsGraceProcedure.execute(entity);
		}
		if (buttonID == 3) {

			BadOmenProcedure.execute(entity);
		}
		if (buttonID == 4) {

			HerooftheVillageProcedure.execute(entity);
		}
		// Index 5 is the last case. An index of 6 or higher, or any negative index, is ignored.
		if (buttonID == 5) {

			DarknessProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called once at common setup through the @EventBusSubscriber annotation on the record.
		HyperlightdriftasModMenuMod.addNetworkMessage(Effect2ButtonMessage.TYPE, Effect2ButtonMessage.STREAM_CODEC, Effect2ButtonMessage::handleData);
	}
}
