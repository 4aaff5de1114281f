/*
 * Carries a button index and a block position from a client screen to the server, and turns the
 * press into one of three procedure calls. The codec packs four ints. handleData keeps only copies
 * headed to the server and defers the work to the server thread. handleButtonAction checks that
 * the position's chunk is loaded before it dispatches on the index.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoWardenSpawningFalseProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoWardenSpawningTrueProcedure;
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
public record DoWardenSpawningButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<DoWardenSpawningButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "do_warden_spawning_buttons"));
	/**
	 * Writes buttonID, x, y and z as four four-byte ints, 16 bytes in all. The reader rebuilds the
	 * record in the same order, so changing one side alone swaps fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DoWardenSpawningButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DoWardenSpawningButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DoWardenSpawningButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DoWardenSpawningButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DoWardenSpawningButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action runs later on the main thread. If it throws, the sender is disconnected
			// with the exception's message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Chunk coordinates are block coordinates shifted right by four, so x = 100, z = -5 tests
		// chunk (6, -1) in the player's own level. y is never checked.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Indices 0 and 1 pass only the level, and 2 also passes the position and player. Any
		// other index does nothing.
		if (buttonID == 0) {

			DoWardenSpawningTrueProcedure.execute(world);
		}
		if (buttonID == 1) {

			DoWardenSpawningFalseProcedure.execute(world);
		}
		if (buttonID == 2) {

			GamerulesGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup and passes TYPE, STREAM_CODEC and handleData to
		// HyperlightdriftasModMenuMod.addNetworkMessage.
		HyperlightdriftasModMenuMod.addNetworkMessage(DoWardenSpawningButtonMessage.TYPE, DoWardenSpawningButtonMessage.STREAM_CODEC, DoWardenSpawningButtonMessage::handleData);
	}
}
