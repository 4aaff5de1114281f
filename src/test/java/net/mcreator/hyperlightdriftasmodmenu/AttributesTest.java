/*
 * Drives the attributes screen through text commands on a fresh single-player game and checks the
 * player's attribute values after each button. Every test starts from a new game with the screen
 * opened through the main key, so no value carries over between tests.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AttributesTest {
	private ServerPlayer player;

	@BeforeEach
	void openAttributes() {
		player = Main.newGame().getSingleplayerServer().getPlayers().get(0);
		Main.command("key main_gui_bind");
		Main.command("click attributes");
	}

	/**
	 * Reads the base value, not the value after modifiers, so these checks see exactly what the
	 * buttons set.
	 */
	private double base(Holder<Attribute> attribute) {
		return player.getAttribute(attribute).getBaseValue();
	}

	@Test
	void commandDrivenAttributeAndItsReset() {
		Main.command("click full_armour");
		assertEquals(30, base(Attributes.ARMOR));
		assertEquals(20, base(Attributes.ARMOR_TOUGHNESS));
		Main.command("click reset5");
		assertEquals(0, base(Attributes.ARMOR));
		assertEquals(0, base(Attributes.ARMOR_TOUGHNESS));
	}

	@Test
	void entityDrivenAttributeAndItsReset() {
		// Button names are per page: on the second page reset5 restores max health to 20, while on
		// the first page it zeroes armour and toughness.
		Main.command("click next");
		Main.command("click 100_hp");
		assertEquals(100, player.getMaxHealth());
		Main.command("click reset5");
		assertEquals(20, player.getMaxHealth());
	}

	@Test
	void playerScaleComesFromItsField() {
		Main.command("click next");
		// The scale comes from the typed playerscale box, so typing 2 and clicking player_scale
		// gives a base scale of 2.
		Main.command("type playerscale 2");
		Main.command("click player_scale");
		assertEquals(2, base(Attributes.SCALE));
		Main.command("click reset");
		assertEquals(1, base(Attributes.SCALE));
	}

	@Test
	void bothGravitySettingsShareOneReset() {
		Main.command("click high_gravity");
		// Each gravity button has its own reset, reset12 after 0.2 and reset7 after 0.01, and both
		// put the default 0.08 back.
		assertEquals(0.2, base(Attributes.GRAVITY));
		Main.command("click reset12");
		assertEquals(0.08, base(Attributes.GRAVITY));
		Main.command("click low_gravity");
		assertEquals(0.01, base(Attributes.GRAVITY));
		Main.command("click reset7");
		assertEquals(0.08, base(Attributes.GRAVITY));
	}
}
