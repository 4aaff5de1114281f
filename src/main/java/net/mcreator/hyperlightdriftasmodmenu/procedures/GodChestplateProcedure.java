/*
 * Gives the nearest player a heavily modified netherite chestplate by running a /give command on
 * the server. The command source sits at (x, y, z), so @p resolves to the player closest to that
 * point, and it carries owner permission so the command may run. CommandSource.NULL together with
 * withSuppressedOutput keeps the command's feedback from being shown. The item string sets
 * attribute modifiers, protection enchantments, a chest equip slot, food and consumable data,
 * gliding and unbreakable components. On a non-server world nothing happens.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class GodChestplateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// The source has an empty name, an empty display name and a null entity, so no
			// executing entity is attached to the command.
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
					Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"/give @p netherite_chestplate[attribute_modifiers=[{id:\"attack_damage\",type:\"attack_damage\",amount:2147483647,operation:\"add_value\"},{id:\"armor_toughness\",type:\"armor_toughness\",amount:2147483647,operation:\"add_value\"},{id:\"block_interaction_range\",type:\"block_interaction_range\",amount:2147483647,operation:\"add_value\"},{id:\"entity_interaction_range\",type:\"entity_interaction_range\",amount:2147483647,operation:\"add_value\"},{id:\"block_break_speed\",type:\"block_break_speed\",amount:10,operation:\"add_value\"},{id:\"safe_fall_distance\",type:\"safe_fall_distance\",amount:2147483647,operation:\"add_value\"},{id:\"movement_speed\",type:\"movement_speed\",amount:0.11,operation:\"add_value\"},{id:\"max_health\",type:\"max_health\",amount:80,operation:\"add_value\"}],consumable={consume_seconds:2,animation:\"eat\",has_consume_particles:true},enchantment_glint_override=false,enchantments={\"minecraft:blast_protection\":4,\"minecraft:fire_protection\":4,\"minecraft:projectile_protection\":4,\"minecraft:protection\":4,\"minecraft:thorns\":3,\"minecraft:swift_sneak\":3},equippable={slot:\"chest\",equip_sound:\"block.anvil.place\"},food={nutrition:20,saturation:20,can_always_eat:true},glider={},rarity=\"epic\",unbreakable={}] 1");
		}
	}
}
