/*
 * Exercises the effects screen. Each test opens it from a new game through the main key, fills the
 * level and duration boxes with fields(), then clicks effect buttons and checks the resulting
 * MobEffectInstance on the server player. Clicking an effect the player already has removes it,
 * and the inf and part checkboxes change how later clicks apply.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.hyperlightdriftasmodmenu.procedures.EffectsGUIOpenProcedure;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectsTest {
	private ServerPlayer player;

	@BeforeEach
	void openEffects() {
		player = Main.newGame().getSingleplayerServer().getPlayers().get(0);
		Main.command("key main_gui_bind");
		Main.command("click effects");
	}

	/**
	 * The level goes to efflvl and the seconds to effdur; both are typed as text, so an empty
	 * level is still an input.
	 */
	private void fields(String level, String seconds) {
		Main.command("type efflvl " + level);
		Main.command("type effdur " + seconds);
	}

	@Test
	void firstPageAddsTheEffectThenRemovesIt() {
		fields("2", "3");
		Main.command("click speed");
		MobEffectInstance speed = player.getEffect(MobEffects.SPEED);
		// The typed level is used as the amplifier unchanged: "2" gives amplifier 2, and 3 seconds
		// become 60 ticks at 20 ticks per second.
		assertEquals(2, speed.getAmplifier());
		assertEquals(60, speed.getDuration());
		// Without the part checkbox, the effect's particles are hidden.
		assertFalse(speed.isVisible());
		Main.command("tick 60");
		assertFalse(player.hasEffect(MobEffects.SPEED));
		// Two clicks in a row: the first adds speed again and the second removes it.
		Main.command("click speed");
		Main.command("click speed");
		assertFalse(player.hasEffect(MobEffects.SPEED));
	}

	@Test
	void secondPageAddsTheEffectThenRemovesIt() {
		Main.command("click next");
		fields("1", "5");
		Main.command("click bad_omen");
		assertEquals(1, player.getEffect(MobEffects.BAD_OMEN).getAmplifier());
		// On the second page the typed 5 seconds give 100 ticks, for every effect clicked there.
		assertEquals(100, player.getEffect(MobEffects.BAD_OMEN).getDuration());
		Main.command("click dolphins_grace");
		assertEquals(100, player.getEffect(MobEffects.DOLPHINS_GRACE).getDuration());
		Main.command("click bad_omen");
		assertFalse(player.hasEffect(MobEffects.BAD_OMEN));
	}

	@Test
	void effectsPageGivesNightVisionWithoutEndThenRemovesIt() {
		// Opens the effects page directly at 8, 64, 8 rather than through the main screen; night
		// vision from this page has no end.
		EffectsGUIOpenProcedure.execute(player.level(), 8, 64, 8, player);
		Main.command("click night_vision");
		assertTrue(player.getEffect(MobEffects.NIGHT_VISION).isInfiniteDuration());
		Main.command("click night_vision");
		assertFalse(player.hasEffect(MobEffects.NIGHT_VISION));
	}

	@Test
	void infMakesTheEffectEndless() {
		fields("0", "3");
		Main.command("check inf");
		Main.command("click luck");
		Main.command("click health_boost");
		assertTrue(player.getEffect(MobEffects.LUCK).isInfiniteDuration());
		assertTrue(player.getEffect(MobEffects.HEALTH_BOOST).isInfiniteDuration());
	}

	@Test
	void partShowsTheParticles() {
		fields("0", "3");
		Main.command("check part");
		Main.command("click slowness");
		// Checking inf after slowness was added affects only poison, the effect clicked
		// afterwards.
		Main.command("check inf");
		Main.command("click poison");
		assertTrue(player.getEffect(MobEffects.SLOWNESS).isVisible());
		assertTrue(player.getEffect(MobEffects.POISON).isVisible());
		assertTrue(player.getEffect(MobEffects.POISON).isInfiniteDuration());
	}

	@Test
	void removeAllClearsEveryEffect() {
		fields("1", "10");
		Main.command("click speed");
		Main.command("click wither");
		Main.command("click remove_all_effects");
		assertTrue(player.getActiveEffects().isEmpty());
	}

	@Test
	void anEmptyLevelGivesAmplifierZero() {
		// An empty level box still applies the effect, with amplifier 0.
		fields("", "3");
		Main.command("click mining_fatigue");
		assertEquals(0, player.getEffect(MobEffects.MINING_FATIGUE).getAmplifier());
	}
}
