/*
 * Removes a fixed list of forty-two enchantments from the item in entry 100 of the slots exposed
 * by the player's open menu, and leaves any enchantment not on that list in place. The one static
 * method looks up that stack again for each enchantment. It passes the stack to
 * EnchantmentHelper.updateEnchantments with a mutator that deletes the matching holder, so the
 * item is edited in place one enchantment at a time. It needs a non-null entity and a level whose
 * registry access holds the enchantment registry, returns nothing, and keeps no state between
 * calls.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute and has no fields, so calls from different players or menus share
 * nothing through this class.
 */
public class UnenchantProcedure {
    /**
     * The level is used only for its registry access, which turns each enchantment key into a
     * holder to compare against, and the entity only to reach its open container menu. None of the
     * forty-two statements below depends on another, so their order does not change the result. An
     * item with Sharpness V, Unbreaking III and an enchantment from another mod comes out with
     * only that last one.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity leaves no player or menu to read from, so the method returns before any
        // registry lookup and no item is touched.
        if (entity == null)
            return;
        // Strip each vanilla enchantment from the item in menu slot 100
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk0)
                                ? _mk0.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.AQUA_AFFINITY))));
        // The stack is looked up again here instead of being reused, so each step edits whatever
        // item is in entry 100 at that moment. If the entity isn't a Player, or its open menu
        // isn't a MenuAccessor, ItemStack.EMPTY is passed instead of a menu item.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk1)
                                ? _mk1.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.BANE_OF_ARTHROPODS))));
        // removeIf tests only the holder and never the level, so Binding Curse goes whatever its
        // level is. Curses get no special case here.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr2 && _plr2.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk2)
                                ? _mk2.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e
                                .is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BINDING_CURSE))));
        // getOrThrow throws if Blast Protection's key is missing from the level's enchantment
        // registry. The exception leaves execute, so the enchantments in the later statements stay
        // on the item.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr3 && _plr3.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk3)
                                ? _mk3.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.BLAST_PROTECTION))));
        // An item without Breach goes through unchanged, because the predicate matches no entry
        // and the mutator removes nothing.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr4 && _plr4.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk4)
                                ? _mk4.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable
                                .removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BREACH))));
        // Channeling is matched against the registry's own holder for its key, not by display
        // name, so an enchantment from another mod with a similar name is not removed.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr5 && _plr5.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk5)
                                ? _mk5.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.CHANNELING))));
        // The registry lookup sits inside the predicate, so it runs again for each enchantment
        // tested on the item rather than once for this Density statement.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr6 && _plr6.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk6)
                                ? _mk6.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.DENSITY))));
        // Depth Strider and Frost Walker each have their own statement further down. An item
        // carrying both loses each one in its own step, with no shared check between them.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr7 && _plr7.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk7)
                                ? _mk7.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.DEPTH_STRIDER))));
        // The slot read needs the menu's slot collection to hold an entry at 100. It is read
        // afresh here for Efficiency, as in every statement, and this method does nothing to
        // ensure that entry exists.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr8 && _plr8.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk8)
                                ? _mk8.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.EFFICIENCY))));
        // Feather Falling is removed whatever other boot enchantments the item has. The mutator
        // only drops holders equal to this one and keeps every other entry.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr9 && _plr9.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk9)
                                ? _mk9.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.FEATHER_FALLING))));
        // For a sword with Fire Aspect II and Sharpness V, this step leaves Sharpness V. The
        // Sharpness statement further down then removes that too.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr10 && _plr10.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk10)
                                ? _mk10.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.FIRE_ASPECT))));
        // Fire, Blast and Projectile Protection and plain Protection are each removed in their own
        // statement. After all of them run, no entry with those four keys remains, whichever of
        // them the item held.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr11 && _plr11.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk11)
                                ? _mk11.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.FIRE_PROTECTION))));
        // Flame is looked up with lookupOrThrow on Registries.ENCHANTMENT. If the level's registry
        // access has no enchantment registry, that call throws and this statement and all later
        // ones do not run.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr12 && _plr12.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk12)
                                ? _mk12.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.FLAME))));
        // Fortune and Silk Touch each have their own statement. An item holding either, or both,
        // loses it without any check that they were compatible.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr13 && _plr13.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk13)
                                ? _mk13.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE))));
        // Frost Walker's removal does not depend on Depth Strider's earlier one. Each predicate
        // compares against a single key.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr14 && _plr14.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk14)
                                ? _mk14.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.FROST_WALKER))));
        // Impaling, like every statement, takes the menu path only when both pattern checks pass.
        // The Player check runs first, so a non-player entity never has its menu read.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr15 && _plr15.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk15)
                                ? _mk15.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.IMPALING))));
        // Knockback is removed through the stack returned from getItem. The edit reaches the
        // menu's item through that returned stack, and nothing is written back to the slot
        // afterwards.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr16 && _plr16.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk16)
                                ? _mk16.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK))));
        // Looting works on whatever is in entry 100 now. If another step had changed that slot,
        // this lookup would see the new item, because nothing is cached between statements.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr17 && _plr17.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk17)
                                ? _mk17.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING))));
        // Loyalty and Riptide are removed in separate statements, so an item carrying either loses
        // it.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr18 && _plr18.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk18)
                                ? _mk18.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOYALTY))));
        // If the item has no enchantments at all, this and every other statement leave it as it
        // was. The item still goes through updateEnchantments forty-two times.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr19 && _plr19.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk19)
                                ? _mk19.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.LUCK_OF_THE_SEA))));
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr20 && _plr20.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk20)
                                ? _mk20.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable
                                .removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LURE))));
        // Mending is matched by registry holder, so it is removed here even when other
        // enchantments from the same list have already gone.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr21 && _plr21.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk21)
                                ? _mk21.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.MENDING))));
        // Multishot and Piercing are removed in consecutive statements. Neither needs the other to
        // be present first.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr22 && _plr22.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk22)
                                ? _mk22.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.MULTISHOT))));
        // Each statement builds its own lambda that closes over world. The level is used again
        // here for Piercing, and it is read only through registryAccess.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr23 && _plr23.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk23)
                                ? _mk23.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.PIERCING))));
        // Power is the bow enchantment under this key. It is matched only against the holder for
        // Enchantments.POWER and no other entry is affected.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr24 && _plr24.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk24)
                                ? _mk24.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.POWER))));
        // Projectile Protection comes out here. Unlike the sword and bow keys, it is a type of
        // protection; the other protection keys are handled in their own statements.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr25 && _plr25.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk25)
                                ? _mk25.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.PROJECTILE_PROTECTION))));
        // Plain Protection is its own key, separate from the three specialised protections above,
        // so removing it doesn't remove them and removing them doesn't remove it.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr26 && _plr26.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk26)
                                ? _mk26.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.PROTECTION))));
        // Punch is removed like Flame and Power, each in its own statement. A bow holding all
        // three loses them across three separate updates.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr27 && _plr27.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk27)
                                ? _mk27.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable
                                .removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PUNCH))));
        // Quick Charge is handled the same way as Multishot and Piercing: one key per statement
        // and one removal pass over the item's entries.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr28 && _plr28.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk28)
                                ? _mk28.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.QUICK_CHARGE))));
        // Respiration and Aqua Affinity are matched separately. The first statement handled Aqua
        // Affinity, and this one only compares against Respiration's holder.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr29 && _plr29.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk29)
                                ? _mk29.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.RESPIRATION))));
        // Riptide is removed without looking at Loyalty or Channeling. The predicate compares one
        // holder, so the result doesn't depend on which tridents were enchanted together.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr30 && _plr30.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk30)
                                ? _mk30.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.RIPTIDE))));
        // This is where Sharpness goes in the worked example, so the sword that lost Fire Aspect
        // earlier ends up with none of its listed enchantments.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr31 && _plr31.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk31)
                                ? _mk31.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SHARPNESS))));
        // Silk Touch is removed by its own holder. A tool that had Fortune removed earlier has
        // nothing left to match here unless it also carried Silk Touch.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr32 && _plr32.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk32)
                                ? _mk32.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH))));
        // Smite, Sharpness and Bane of Arthropods are separate keys, each with its own statement.
        // Removing one never changes the others' levels.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr33 && _plr33.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk33)
                                ? _mk33.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable
                                .removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SMITE))));
        // Soul Speed is read from the same registry lookup path as every other key here. If that
        // path fails, the exception ends execute at this statement.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr34 && _plr34.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk34)
                                ? _mk34.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.SOUL_SPEED))));
        // Sweeping Edge is removed only from the item in entry 100. Items elsewhere in the menu or
        // the player's inventory are never read by this method.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr35 && _plr35.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk35)
                                ? _mk35.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.SWEEPING_EDGE))));
        // Swift Sneak, like the rest, is removed only if present. When it is absent, removeIf
        // finds no match and the stack's enchantment set stays as it was.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr36 && _plr36.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk36)
                                ? _mk36.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.SWIFT_SNEAK))));
        // Thorns comes out regardless of the item's type. The code never checks what the item is
        // before editing its enchantments.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr37 && _plr37.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk37)
                                ? _mk37.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable
                                .removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS))));
        // Unbreaking is the other removal in the worked example. The modded enchantment still
        // stays, because no statement here names its key.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr38 && _plr38.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk38)
                                ? _mk38.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.UNBREAKING))));
        // Vanishing Curse is removed here, and Binding Curse was removed earlier, so after a full
        // run neither curse remains on the item.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr39 && _plr39.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk39)
                                ? _mk39.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                                .getOrThrow(Enchantments.VANISHING_CURSE))));
        // Wind Burst is matched by its registry holder only. If the level's enchantment registry
        // lacks it, getOrThrow ends execute here and Infinity in the last statement stays on the
        // item.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr40 && _plr40.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk40)
                                ? _mk40.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.WIND_BURST))));
        // Infinity is last even though the other keys are in alphabetical order. Because no
        // statement depends on another, this position changes nothing in the final item.
        EnchantmentHelper
                .updateEnchantments(
                        ((entity instanceof Player _plr41 && _plr41.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mk41)
                                ? _mk41.getSlots().get(100).getItem()
                                : ItemStack.EMPTY),
                        mutable -> mutable.removeIf(
                                e -> e.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.INFINITY))));
    }
}
