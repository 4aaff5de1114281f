// Stand-in for the host (Minecraft): the status effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class MobEffects {
	public static final Holder<MobEffect> SPEED = register("speed");
	public static final Holder<MobEffect> SLOWNESS = register("slowness");
	public static final Holder<MobEffect> HASTE = register("haste");
	public static final Holder<MobEffect> MINING_FATIGUE = register("mining_fatigue");
	public static final Holder<MobEffect> STRENGTH = register("strength");
	public static final Holder<MobEffect> INSTANT_HEALTH = register("instant_health");
	public static final Holder<MobEffect> INSTANT_DAMAGE = register("instant_damage");
	public static final Holder<MobEffect> JUMP_BOOST = register("jump_boost");
	public static final Holder<MobEffect> NAUSEA = register("nausea");
	public static final Holder<MobEffect> REGENERATION = register("regeneration");
	public static final Holder<MobEffect> RESISTANCE = register("resistance");
	public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance");
	public static final Holder<MobEffect> WATER_BREATHING = register("water_breathing");
	public static final Holder<MobEffect> INVISIBILITY = register("invisibility");
	public static final Holder<MobEffect> BLINDNESS = register("blindness");
	public static final Holder<MobEffect> NIGHT_VISION = register("night_vision");
	public static final Holder<MobEffect> HUNGER = register("hunger");
	public static final Holder<MobEffect> WEAKNESS = register("weakness");
	public static final Holder<MobEffect> POISON = register("poison");
	public static final Holder<MobEffect> WITHER = register("wither");
	public static final Holder<MobEffect> HEALTH_BOOST = register("health_boost");
	public static final Holder<MobEffect> ABSORPTION = register("absorption");
	public static final Holder<MobEffect> SATURATION = register("saturation");
	public static final Holder<MobEffect> GLOWING = register("glowing");
	public static final Holder<MobEffect> LEVITATION = register("levitation");
	public static final Holder<MobEffect> LUCK = register("luck");
	public static final Holder<MobEffect> UNLUCK = register("unluck");
	public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling");
	public static final Holder<MobEffect> CONDUIT_POWER = register("conduit_power");
	public static final Holder<MobEffect> DOLPHINS_GRACE = register("dolphins_grace");
	public static final Holder<MobEffect> BAD_OMEN = register("bad_omen");
	public static final Holder<MobEffect> HERO_OF_THE_VILLAGE = register("hero_of_the_village");
	public static final Holder<MobEffect> DARKNESS = register("darkness");

	/**
	 * Direct holders of bare ids, where Minecraft's are registry references to effects with a
	 * category and a colour.
	 */
	private static Holder<MobEffect> register(String name) {
		return Holder.direct(new MobEffect(Identifier.parse(name)));
	}
}
