/*
 * Carries a button press from the enchantments screen to the server, where it either returns to
 * the main screen or runs one of eight main-hand procedures. The packet is four ints encoded by
 * STREAM_CODEC. handleData accepts only server-bound copies and queues handleButtonAction on the
 * main thread. Unlike the other button handlers here, this one also hands its procedures the
 * guistate map held by EnchantmentsMenu, so their input comes from both the packet's sender and
 * that map.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainHandEfficiencyProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainHandFireAspectProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainHandFortuneProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainHandProtectionProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainHandSharpnessProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainHandSwiftSneakProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainHandThornsProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainHandUnbreakingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.EnchantmentsMenu;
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
public record EnchantmentsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path must match on client and server so this payload reaches this codec and handler.
	 */
	public static final Type<EnchantmentsButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "enchantments_buttons"));
	/**
	 * Writes buttonID, x, y and z as four ints, and the reader consumes them in exactly that
	 * order. Adding a field means changing both lambdas together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EnchantmentsButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EnchantmentsButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new EnchantmentsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<EnchantmentsButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only server-bound packets are handled. The action is queued onto the main thread, and any
	 * exception it throws disconnects the sender with that exception's message.
	 */
	public static void handleData(final EnchantmentsButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Read from the static field on EnchantmentsMenu, not from the packet. The same map object
		// is passed unchanged to every procedure below, and it is fetched before the chunk check
		// even when the press is later ignored.
		HashMap guistate = EnchantmentsMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// ID 0 opens the main screen at the packet's position. IDs 1 to 8 each run one procedure
		// with the level, the player and guistate. Any other ID matches no branch and does
		// nothing.
		if (buttonID == 0) {

			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			MainHandSharpnessProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 2) {

			MainHandEfficiencyProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 3) {

			MainHandFortuneProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 4) {

			MainHandProtectionProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 5) {

			MainHandThornsProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 6) {

			MainHandFireAspectProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 7) {

			MainHandSwiftSneakProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 8) {

			MainHandUnbreakingProcedure.execute(world, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(EnchantmentsButtonMessage.TYPE, EnchantmentsButtonMessage.STREAM_CODEC, EnchantmentsButtonMessage::handleData);
	}
}
