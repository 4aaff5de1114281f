/*
 * Receives button presses from a screen on the server and maps each of 31 indices to a procedure
 * call. A client sends the index with a block position, and the codec carries them as four ints.
 * handleData accepts only server-bound payloads and queues the work on the main thread.
 * handleButtonAction drops the press unless the chunk under x, z is loaded. Most indices pass only
 * the player to a procedure, while 2 and 3 pass the level, position and player to
 * Effect2GUIOpenProcedure and MainGUIOpenProcedure.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AbsorptionProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BadLuckProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BlindnessProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.Effect2GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FireResistanceProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GlowingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HasteProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HealthBoostProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.HungerProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.InstantDamageProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.InstantHealthProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.InvisibilityProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.JumpBoostProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LevitationProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.LuckProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MiningFatigueProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NauseaProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NightVisionProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PoisonProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RegenerationProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.RemoveAllEffectsProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ResistanceProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SaturationProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SlowFallingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SlownessProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SpeedProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.StrengthProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WaterBreathingProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WeaknessProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.WitherProcedure;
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
public record Effect1ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path must differ from every other payload's path in this namespace, since the type is
	 * the key the handler is registered under.
	 */
	public static final Type<Effect1ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "effect_1_buttons"));
	/**
	 * Fields are written in record order as four-byte ints and read back the same way. For
	 * example, (7, 10, 64, -5) is sent as 16 bytes and decodes to buttonID 7 at x 10, y 64, z -5.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Effect1ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Effect1ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Effect1ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Effect1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Effect1ButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored, so this record only acts when a client sends it.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork defers the call to the main thread. An exception from any procedure
			// disconnects the sender, using its message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Procedures are called on the sender's own level. The chunk test shifts block x and z
		// right by four, so x = -17, z = 40 checks chunk (-2, 2). y never affects it.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Index 0 calls RemoveAllEffectsProcedure with the player alone. Indices 1 and 4 to 30 do
		// the same with their own procedures, one per index with no gaps.
		if (buttonID == 0) {

			RemoveAllEffectsProcedure.execute(entity);
		}
		if (buttonID == 1) {

			SpeedProcedure.execute(entity);
		}
		// Indices 2 and 3 are the only ones that forward the client-sent x, y, z, and they do so
		// only after the chunk check has passed.
		if (buttonID == 2) {

			Effect2GUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			SlownessProcedure.execute(entity);
		}
		if (buttonID == 5) {

			HasteProcedure.execute(entity);
		}
		if (buttonID == 6) {

			MiningFatigueProcedure.execute(entity);
		}
		if (buttonID == 7) {

			StrengthProcedure.execute(entity);
		}
		if (buttonID == 8) {

			InstantHealthProcedure.execute(entity);
		}
		if (buttonID == 9) {

			InstantDamageProcedure.execute(entity);
		}
		if (buttonID == 10) {

			JumpBoostProcedure.execute(entity);
		}
		if (buttonID == 11) {

			NauseaProcedure.execute(entity);
		}
		if (buttonID == 12) {

			RegenerationProcedure.execute(entity);
		}
		if (buttonID == 13) {

			ResistanceProcedure.execute(entity);
		}
		if (buttonID == 14) {

			FireResistanceProcedure.execute(entity);
		}
		if (buttonID == 15) {

			WaterBreathingProcedure.execute(entity);
		}
		if (buttonID == 16) {

			InvisibilityProcedure.execute(entity);
		}
		if (buttonID == 17) {

			BlindnessProcedure.execute(entity);
		}
		if (buttonID == 18) {

			NightVisionProcedure.execute(entity);
		}
		if (buttonID == 19) {

			HungerProcedure.execute(entity);
		}
		if (buttonID == 20) {

			WeaknessProcedure.execute(entity);
		}
		if (buttonID == 21) {

			PoisonProcedure.execute(entity);
		}
		if (buttonID == 22) {

			WitherProcedure.execute(entity);
		}
		if (buttonID == 23) {

			HealthBoostProcedure.execute(entity);
		}
		if (buttonID == 24) {

			AbsorptionProcedure.execute(entity);
		}
		if (buttonID == 25) {

			SaturationProcedure.execute(entity);
		}
		if (buttonID == 26) {

			GlowingProcedure.execute(entity);
		}
		if (buttonID == 27) {

			LevitationProcedure.execute(entity);
		}
		if (buttonID == 28) {

			LuckProcedure.execute(entity);
		}
		if (buttonID == 29) {

			BadLuckProcedure.execute(entity);
		}
		if (buttonID == 30) {

			// 30 is the highest index handled. Any negative value or one above 30 matches no
			// branch, and the press does nothing.
			SlowFallingProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup and hands TYPE, STREAM_CODEC and handleData to
		// HyperlightdriftasModMenuMod.addNetworkMessage.
		HyperlightdriftasModMenuMod.addNetworkMessage(Effect1ButtonMessage.TYPE, Effect1ButtonMessage.STREAM_CODEC, Effect1ButtonMessage::handleData);
	}
}
