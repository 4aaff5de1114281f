// Stand-in for the host (Minecraft): an entity that lives, with its health.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health = getMaxHealth();

	protected LivingEntity(Level level) {
		super(level);
	}

	public float getMaxHealth() {
		return 20;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public void kill(ServerLevel level) {
		health = 0;
	}
}
