/*
 * Carries a button press from the minerals item screen to the server and runs the matching
 * procedure there. The record holds a button ID and a block position. STREAM_CODEC writes and
 * reads these as four ints, TYPE names the payload, and registerMessage hands both, plus
 * handleData, to the mod during common setup. On receipt, handleData accepts only client-to-server
 * traffic and queues handleButtonAction. That method drops the press if the position's chunk is
 * not loaded and otherwise picks one procedure by button ID. IDs 0 to 35 run a procedure with only
 * the player, while 36 to 38 also get the world and position.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AmethystBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AmethystShardProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AncientDebrisProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CoalBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CoalOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CoalProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CobblestoneProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CopperBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CopperOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CopperProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiamondBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiamondIProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DiamondOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EmeraldBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EmeraldIProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EmeraldOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GlowstoneDustProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GoldBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GoldIngotProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GoldOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.IronBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.IronIngotProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.IronOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsWoodGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LapisLazuliBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LapisLazuliOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LapisLazuliProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NetherQuartzOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NetherQuartzProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NetheriteBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NetheriteIngotProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PrismarineShardProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.QuartzBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RedstoneBlockProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RedstoneOreProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RedstoneProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.StoneProcedure;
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
public record ItemsMineralsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Both ends must use the same namespace and path to match this payload, and the path differs
	 * from the misc screen's items_misc_buttons so the two messages stay apart.
	 */
	public static final Type<ItemsMineralsButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_minerals_buttons"));
	/**
	 * Encodes buttonID, x, y, z as four ints (16 bytes) in that order; the decoder's readInt calls
	 * are evaluated left to right into the record constructor, so both lambdas must keep the same
	 * field order or values land in the wrong components.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemsMineralsButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemsMineralsButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ItemsMineralsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ItemsMineralsButtonMessage> type() {
		return TYPE;
	}

	/**
	 * It does not touch the world itself; it only schedules the action and returns.
	 */
	public static void handleData(final ItemsMineralsButtonMessage message, final IPayloadContext context) {
		// Packets flowing to the client are ignored, so a press is acted on only when it came from
		// a client.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork defers the handler to the game's main thread, where world and player
			// changes belong; context.player() is the sender, so the action always applies to
			// whoever pressed the button.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				// Any exception from the queued work ends the sender's connection, with the
				// exception's message as the disconnect reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The chunk check turns block coordinates into chunk coordinates by shifting right by 4,
		// so x = 35 gives chunk 2 and x = -1 gives chunk -1; if that chunk isn't loaded the whole
		// press is dropped, even for procedures that never use the position.
		Level world = entity.level();
		// ignore positions whose chunk is not loaded
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// The chain uses separate ifs rather than else-if, but buttonID is a single value, so at
		// most one branch runs; an ID outside 0 to 38 matches none and does nothing.
		if (buttonID == 0) {

			// Branches 0 to 35 pass only the player, so these procedures see no world or position
			// except through the player.
			StoneProcedure.execute(entity);
		}
		if (buttonID == 1) {

			CobblestoneProcedure.execute(entity);
		}
		if (buttonID == 2) {

			IronOreProcedure.execute(entity);
		}
		if (buttonID == 3) {

			CoalOreProcedure.execute(entity);
		}
		if (buttonID == 4) {

			DiamondOreProcedure.execute(entity);
		}
		if (buttonID == 5) {

			RedstoneOreProcedure.execute(entity);
		}
		if (buttonID == 6) {

			NetherQuartzOreProcedure.execute(entity);
		}
		if (buttonID == 7) {

			AmethystBlockProcedure.execute(entity);
		}
		if (buttonID == 8) {

			EmeraldOreProcedure.execute(entity);
		}
		if (buttonID == 9) {

			CopperOreProcedure.execute(entity);
		}
		if (buttonID == 10) {

			GoldOreProcedure.execute(entity);
		}
		if (buttonID == 11) {

			AncientDebrisProcedure.execute(entity);
		}
		if (buttonID == 12) {

			PrismarineShardProcedure.execute(entity);
		}
		if (buttonID == 13) {

			LapisLazuliOreProcedure.execute(entity);
		}
		if (buttonID == 14) {

			CoalBlockProcedure.execute(entity);
		}
		if (buttonID == 15) {

			IronBlockProcedure.execute(entity);
		}
		if (buttonID == 16) {

			CopperBlockProcedure.execute(entity);
		}
		if (buttonID == 17) {

			DiamondBlockProcedure.execute(entity);
		}
		if (buttonID == 18) {

			EmeraldBlockProcedure.execute(entity);
		}
		if (buttonID == 19) {

			GoldBlockProcedure.execute(entity);
		}
		if (buttonID == 20) {

			LapisLazuliBlockProcedure.execute(entity);
		}
		if (buttonID == 21) {

			QuartzBlockProcedure.execute(entity);
		}
		if (buttonID == 22) {

			RedstoneBlockProcedure.execute(entity);
		}
		if (buttonID == 23) {

			NetheriteBlockProcedure.execute(entity);
		}
		if (buttonID == 24) {

			AmethystShardProcedure.execute(entity);
		}
		if (buttonID == 25) {

			CoalProcedure.execute(entity);
		}
		if (buttonID == 26) {

			CopperProcedure.execute(entity);
		}
		if (buttonID == 27) {

			DiamondIProcedure.execute(entity);
		}
		if (buttonID == 28) {

			EmeraldIProcedure.execute(entity);
		}
		if (buttonID == 29) {

			GoldIngotProcedure.execute(entity);
		}
		if (buttonID == 30) {

			LapisLazuliProcedure.execute(entity);
		}
		if (buttonID == 31) {

			NetheriteIngotProcedure.execute(entity);
		}
		if (buttonID == 32) {

			IronIngotProcedure.execute(entity);
		}
		if (buttonID == 33) {

			NetherQuartzProcedure.execute(entity);
		}
		if (buttonID == 34) {

			RedstoneProcedure.execute(entity);
		}
		if (buttonID == 35) {

			GlowstoneDustProcedure.execute(entity);
		}
		if (buttonID == 36) {

			// From here on the procedures also receive the world and the sent position, so these
			// three branches are the only ones that use x, y and z beyond the chunk check.
			ItemsWoodGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 37) {

			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 38) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Passes TYPE, STREAM_CODEC and handleData together to addNetworkMessage during common
		// setup, so the ID, wire format and handler stay paired.
		HyperlightdriftasModMenuMod.addNetworkMessage(TYPE, STREAM_CODEC, ItemsMineralsButtonMessage::handleData);
	}
}
