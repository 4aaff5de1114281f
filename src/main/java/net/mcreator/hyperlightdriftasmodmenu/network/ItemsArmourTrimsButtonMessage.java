/*
 * Carries a button press from the armour-trims item screen to the server and runs the matching
 * action there. The record holds a button id and a block position. STREAM_CODEC turns it into four
 * ints and back. handleData accepts it only when it travels from client to server and queues
 * handleButtonAction on the main thread. registerMessage hands the type, codec and handler to the
 * mod at common setup. Ids 0 to 17 call a procedure that takes only the player, while 19 to 21
 * call procedures that also take the world and the sent position.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CoastTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DuneTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EyeTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FlowTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HostTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsDiscsGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsMiscGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RaiserTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RibTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SentryTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ShaperTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SilenceTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SmithingTemplateProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SnoutTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SpireTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.TideTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.VexTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WardTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WayfinderTrimProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WildTrimProcedure;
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
public record ItemsArmourTrimsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * Payload id under the "hyperlightdriftas_mod_menu" namespace. It must differ from every other
	 * payload's id, because the network layer picks the codec and handler for an incoming packet
	 * by this value.
	 */
	public static final Type<ItemsArmourTrimsButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_armour_trims_buttons"));
	/**
	 * Writes buttonID, x, y and z as four ints, 16 bytes in all. The reader below must take them
	 * back in exactly this order, since the record constructor receives them by position; swapping
	 * two writes would silently swap the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemsArmourTrimsButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemsArmourTrimsButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ItemsArmourTrimsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ItemsArmourTrimsButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets flowing to the client are ignored. The work is queued rather than run on the network
	 * thread, so the procedures touch the world from the thread that owns it. If that queued work
	 * throws, the sending connection is closed with the exception's message as the reason.
	 */
	public static void handleData(final ItemsArmourTrimsButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The press only counts if the chunk column holding (x, z) is already present.
		// blockToSectionCoord shifts right by four, so x = 37, z = -1 checks chunk (2, -1); an
		// absent chunk makes the whole press a no-op.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// The ifs are independent rather than else-if, but buttonID can equal at most one of them,
		// so one procedure runs or none does. An id with no matching branch is silently ignored.
		if (buttonID == 0) {

			SmithingTemplateProcedure.execute(entity);
		}
		if (buttonID == 1) {

			SentryTrimProcedure.execute(entity);
		}
		if (buttonID == 2) {

			VexTrimProcedure.execute(entity);
		}
		if (buttonID == 3) {

			WildTrimProcedure.execute(entity);
		}
		if (buttonID == 4) {

			CoastTrimProcedure.execute(entity);
		}
		if (buttonID == 5) {

			DuneTrimProcedure.execute(entity);
		}
		if (buttonID == 6) {

			WayfinderTrimProcedure.execute(entity);
		}
		if (buttonID == 7) {

			RaiserTrimProcedure.execute(entity);
		}
		if (buttonID == 8) {

			ShaperTrimProcedure.execute(entity);
		}
		if (buttonID == 9) {

			HostTrimProcedure.execute(entity);
		}
		if (buttonID == 10) {

			WardTrimProcedure.execute(entity);
		}
		if (buttonID == 11) {

			SilenceTrimProcedure.execute(entity);
		}
		if (buttonID == 12) {

			TideTrimProcedure.execute(entity);
		}
		if (buttonID == 13) {

			SnoutTrimProcedure.execute(entity);
		}
		if (buttonID == 14) {

			RibTrimProcedure.execute(entity);
		}
		if (buttonID == 15) {

			EyeTrimProcedure.execute(entity);
		}
		if (buttonID == 16) {

			SpireTrimProcedure.execute(entity);
		}
		if (buttonID == 17) {

			FlowTrimProcedure.execute(entity);
		}
		// From here on, the procedures receive the world and the position from the packet as well
		// as the player, because they open another screen rather than act on the player alone.
		if (buttonID == 19) {

			ItemsDiscsGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 20) {

			ItemsMiscGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 21) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(ItemsArmourTrimsButtonMessage.TYPE, ItemsArmourTrimsButtonMessage.STREAM_CODEC, ItemsArmourTrimsButtonMessage::handleData);
	}
}
