/*
 * Carries a press from the fall damage screen to the server. IDs 0 and 1 run the two fall damage
 * procedures, which receive only the level, and ID 2 returns to the gamerules screen at the
 * packet's position. STREAM_CODEC writes and reads the record's four ints in field order.
 * handleData accepts only server-bound packets and queues the work on the main thread, and
 * registerMessage binds it all at common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoFallDamageFalseProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoFallDamageTrueProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GamerulesGUIOpenProcedure;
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
public record FallDamageButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path "fall_damage_buttons" differs from the similar fall_damage_i payload. The two
	 * screens therefore send on separate channels even though their handlers run the same
	 * procedures.
	 */
	public static final Type<FallDamageButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "fall_damage_buttons"));
	/**
	 * Four big-endian ints in declaration order. The decoding lambda must read them in that same
	 * order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, FallDamageButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, FallDamageButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new FallDamageButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<FallDamageButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Ignores client-bound copies. Any exception from the queued action disconnects the sender,
	 * with the exception message as the reason.
	 */
	public static void handleData(final FallDamageButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The loaded-chunk check runs even for IDs 0 and 1, whose procedures take no position. A press
	 * whose x and z fall in an unloaded chunk therefore changes nothing. IDs above 2 or below 0
	 * fall through all branches.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		if (buttonID == 0) {

			DoFallDamageTrueProcedure.execute(world);
		}
		if (buttonID == 1) {

			DoFallDamageFalseProcedure.execute(world);
		}
		if (buttonID == 2) {

			// Passes the packet's coordinates on so the gamerules screen reopens at the same
			// position.
			GamerulesGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(FallDamageButtonMessage.TYPE, FallDamageButtonMessage.STREAM_CODEC, FallDamageButtonMessage::handleData);
	}
}
