/*
 * Dispatches button presses from a screen to 24 procedures on the server, keyed by an index sent
 * with a block position. The codec carries the index and position as four ints. handleData takes
 * only server-bound payloads and runs handleButtonAction on the main thread, which returns early
 * unless the chunk under x, z is loaded. Indices 0 to 21 call procedures with the level and
 * player. Indices 22 and 23 call Ench2GUIOpenProcedure and ItemEditorGUIOpenProcedure with the
 * level, position and player.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AquaAffinityProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BaneOfArthropodsProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BlastProtectionProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BreachProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ChannelingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CurseOfBindingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CurseOfVanishingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DensityProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DepthStriderProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EfficiencyProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Ench2GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FeatherFallingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FireAspectProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FireProtectionProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FlameProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FortuneProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FrostWalkerProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ImpalingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.InfinityProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemEditorGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.KnockbackProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LootingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LoyaltyProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.UnenchantProcedure;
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
 * Lets the event bus find registerMessage and call it at common setup.
 */
@EventBusSubscriber
public record Ench1ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<Ench1ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "ench_1_buttons"));
	/**
	 * Writes buttonID, x, y and z as four-byte ints, and the reader calls the constructor with
	 * four reads in the same order. A message such as (22, 0, 70, 0) is always 16 bytes.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Ench1ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Ench1ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Ench1ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Ench1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Ench1ButtonMessage message, final IPayloadContext context) {
		// Payloads headed to the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If a procedure throws while the queued work runs, exceptionally disconnects the
			// sender with the exception's message and returns null.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Work happens in the sender's own level. With x = 250, z = -300 the test is on chunk (15,
		// -19), and y is not used by the check.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each index selects exactly one call, since every if tests a different value. The handled
		// indices run from 0 to 23 with none skipped.
		if (buttonID == 0) {

			UnenchantProcedure.execute(world, entity);
		}
		if (buttonID == 1) {

			AquaAffinityProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			BaneOfArthropodsProcedure.execute(world, entity);
		}
		if (buttonID == 3) {

			BlastProtectionProcedure.execute(world, entity);
		}
		if (buttonID == 4) {

			BreachProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			ChannelingProcedure.execute(world, entity);
		}
		if (buttonID == 6) {

			CurseOfBindingProcedure.execute(world, entity);
		}
		if (buttonID == 7) {

			CurseOfVanishingProcedure.execute(world, entity);
		}
		if (buttonID == 8) {

			DepthStriderProcedure.execute(world, entity);
		}
		if (buttonID == 9) {

			DensityProcedure.execute(world, entity);
		}
		if (buttonID == 10) {

			EfficiencyProcedure.execute(world, entity);
		}
		if (buttonID == 11) {

			FeatherFallingProcedure.execute(world, entity);
		}
		if (buttonID == 12) {

			FireAspectProcedure.execute(world, entity);
		}
		if (buttonID == 13) {

			FireProtectionProcedure.execute(world, entity);
		}
		if (buttonID == 14) {

			FlameProcedure.execute(world, entity);
		}
		if (buttonID == 15) {

			FortuneProcedure.execute(world, entity);
		}
		if (buttonID == 16) {

			FrostWalkerProcedure.execute(world, entity);
		}
		if (buttonID == 17) {

			ImpalingProcedure.execute(world, entity);
		}
		if (buttonID == 18) {

			InfinityProcedure.execute(world, entity);
		}
		if (buttonID == 19) {

			KnockbackProcedure.execute(world, entity);
		}
		if (buttonID == 20) {

			LootingProcedure.execute(world, entity);
		}
		if (buttonID == 21) {

			LoyaltyProcedure.execute(world, entity);
		}
		if (buttonID == 22) {

			// 22 and 23 are the only branches that forward the client-sent x, y, z, after the
			// chunk check has passed.
			Ench2GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 23) {

			// Any index below 0 or above 23 matches nothing, and the press has no effect.
			ItemEditorGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers this payload's type, codec and handler through
		// HyperlightdriftasModMenuMod.addNetworkMessage.
		HyperlightdriftasModMenuMod.addNetworkMessage(Ench1ButtonMessage.TYPE, Ench1ButtonMessage.STREAM_CODEC, Ench1ButtonMessage::handleData);
	}
}
