// Stand-in for the host (Minecraft): the attributes the mod names, with a player's vanilla base
// values and ranges; NeoForge's swim speed is among them.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class Attributes {
	/**
	 * The lookup by id that Minecraft does through its attribute registry.
	 */
	public static final Map<Identifier, Holder<Attribute>> BY_ID = new LinkedHashMap<>();
	public static final Holder<Attribute> ARMOR = register("minecraft:armor", 0, 0, 30);
	public static final Holder<Attribute> ARMOR_TOUGHNESS = register("minecraft:armor_toughness", 0, 0, 20);
	public static final Holder<Attribute> ATTACK_DAMAGE = register("minecraft:attack_damage", 1, 0, 2048);
	public static final Holder<Attribute> ATTACK_SPEED = register("minecraft:attack_speed", 4, 0, 1024);
	public static final Holder<Attribute> BLOCK_BREAK_SPEED = register("minecraft:block_break_speed", 1, 0, 1024);
	public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = register("minecraft:block_interaction_range", 4.5, 0, 64);
	public static final Holder<Attribute> BURNING_TIME = register("minecraft:burning_time", 1, 0, 1024);
	public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = register("minecraft:entity_interaction_range", 3, 0, 64);
	public static final Holder<Attribute> GRAVITY = register("minecraft:gravity", 0.08, -1, 1);
	public static final Holder<Attribute> JUMP_STRENGTH = register("minecraft:jump_strength", 0.42, 0, 32);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("minecraft:knockback_resistance", 0, 0, 1);
	public static final Holder<Attribute> LUCK = register("minecraft:luck", 0, -1024, 1024);
	public static final Holder<Attribute> MAX_HEALTH = register("minecraft:max_health", 20, 1, 1024);
	public static final Holder<Attribute> MINING_EFFICIENCY = register("minecraft:mining_efficiency", 0, 0, 1024);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("minecraft:movement_speed", 0.1, 0, 1024);
	public static final Holder<Attribute> SAFE_FALL_DISTANCE = register("minecraft:safe_fall_distance", 3, -1024, 1024);
	public static final Holder<Attribute> SCALE = register("minecraft:scale", 1, 0.0625, 16);
	public static final Holder<Attribute> SNEAKING_SPEED = register("minecraft:sneaking_speed", 0.3, 0, 1);
	public static final Holder<Attribute> STEP_HEIGHT = register("minecraft:step_height", 0.6, 0, 10);
	public static final Holder<Attribute> SUBMERGED_MINING_SPEED = register("minecraft:submerged_mining_speed", 0.2, 0, 20);
	public static final Holder<Attribute> WATER_MOVEMENT_EFFICIENCY = register("minecraft:water_movement_efficiency", 0, 0, 1);
	public static final Holder<Attribute> SWIM_SPEED = register("neoforge:swim_speed", 1, 0, 1024);

	private static Holder<Attribute> register(String id, double defaultValue, double min, double max) {
		Holder<Attribute> attribute = Holder.direct(new Attribute(Identifier.parse(id), defaultValue, min, max));
		BY_ID.put(attribute.value().id(), attribute);
		return attribute;
	}
}
