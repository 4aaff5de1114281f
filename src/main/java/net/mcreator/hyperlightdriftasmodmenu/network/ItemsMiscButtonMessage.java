/*
 * Carries a press on the misc item screen from client to server and runs the procedure chosen by
 * its button ID. The payload is a button ID plus a block position, which STREAM_CODEC encodes as
 * four ints under its own TYPE, and registerMessage pairs both with handleData at common setup.
 * handleData acts only on server-bound packets and queues handleButtonAction. There a press at an
 * unloaded chunk is dropped; otherwise one procedure runs for the sending player.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BarrierProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BedrockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BookandQuillProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BottleOfEnchantingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BundleProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CommandBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DragonEggProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DragonHeadProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ElytraProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EndCrystalProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EndPortalNameProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EyesofEnderProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FarmlandProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FireworkProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FlintandsteelProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsFoodGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ObsidianProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RedBedProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ShulkerBoxIProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SuspiciousGravelProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SuspiciousSandProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.TNTProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.TotemOfUndyingProcedure;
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
public record ItemsMiscButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The path items_misc_buttons keeps this payload apart from items_minerals_buttons, and both
	 * ends must agree on it.
	 */
	public static final Type<ItemsMiscButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_misc_buttons"));
	/**
	 * Field order on write must match the left-to-right readInt calls in the decoder, which fill
	 * buttonID, x, y and z in turn.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemsMiscButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemsMiscButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ItemsMiscButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ItemsMiscButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ItemsMiscButtonMessage message, final IPayloadContext context) {
		// A copy of this payload flowing to the client is ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The queued action runs for context.player(), the sender, and only once the main
			// thread picks it up.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				// A failure in the queued action disconnects the sender, with the exception's
				// message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The chunk test reads only x and z; with x = 17 and z = -20 it checks chunk (1, -2),
		// since each coordinate is shifted right by 4.
		Level world = entity.level();
		// ignore positions whose chunk is not loaded
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Exactly one branch can match a given buttonID. The IDs run 0 to 22 and then 24, so 23
		// and any other value fall through every test and the press has no effect.
		if (buttonID == 0) {

			ElytraProcedure.execute(entity);
		}
		if (buttonID == 1) {

			FireworkProcedure.execute(entity);
		}
		if (buttonID == 2) {

			TotemOfUndyingProcedure.execute(entity);
		}
		if (buttonID == 3) {

			ShulkerBoxIProcedure.execute(entity);
		}
		if (buttonID == 4) {

			BookandQuillProcedure.execute(entity);
		}
		if (buttonID == 5) {

			BottleOfEnchantingProcedure.execute(entity);
		}
		if (buttonID == 6) {

			BedrockProcedure.execute(entity);
		}
		if (buttonID == 7) {

			DragonHeadProcedure.execute(entity);
		}
		if (buttonID == 8) {

			DragonEggProcedure.execute(entity);
		}
		if (buttonID == 9) {

			BarrierProcedure.execute(entity);
		}
		if (buttonID == 10) {

			CommandBlockProcedure.execute(entity);
		}
		if (buttonID == 11) {

			FarmlandProcedure.execute(entity);
		}
		if (buttonID == 12) {

			ObsidianProcedure.execute(entity);
		}
		if (buttonID == 13) {

			SuspiciousSandProcedure.execute(entity);
		}
		if (buttonID == 14) {

			SuspiciousGravelProcedure.execute(entity);
		}
		if (buttonID == 15) {

			EndPortalNameProcedure.execute(entity);
		}
		if (buttonID == 16) {

			EyesofEnderProcedure.execute(entity);
		}
		if (buttonID == 17) {

			RedBedProcedure.execute(entity);
		}
		if (buttonID == 18) {

			BundleProcedure.execute(entity);
		}
		if (buttonID == 19) {

			TNTProcedure.execute(entity);
		}
		if (buttonID == 20) {

			EndCrystalProcedure.execute(entity);
		}
		if (buttonID == 21) {

			// IDs 21 and 24 also pass the world and the sent position; every other branch gets
			// only the player.
			ItemsFoodGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 22) {

			FlintandsteelProcedure.execute(entity);
		}
		if (buttonID == 24) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once at common setup to hand TYPE, STREAM_CODEC and handleData to addNetworkMessage
		// as one unit.
		HyperlightdriftasModMenuMod.addNetworkMessage(TYPE, STREAM_CODEC, ItemsMiscButtonMessage::handleData);
	}
}
