// Stand-in for the host (Minecraft): an effect on an entity: its amplifier (0 is level I), the
// ticks left (-1: without end) and whether its particles show.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private final int amplifier;
	private final boolean visible;

	/**
	 * ambient is dropped here, where Minecraft keeps it on the instance.
	 */
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.visible = visible;
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isInfiniteDuration() {
		return duration == -1;
	}

	/** One tick passes; false once the effect has run out. */
	public boolean tick() {
		if (isInfiniteDuration())
			return true;
		duration = Math.max(0, duration - 1);
		return duration > 0;
	}

	@Override
	public String toString() {
		return effect.value().id().getPath() + " " + amplifier + " for " + (isInfiniteDuration() ? "ever" : duration + " ticks") + (visible ? "" : " (no particles)");
	}
}
