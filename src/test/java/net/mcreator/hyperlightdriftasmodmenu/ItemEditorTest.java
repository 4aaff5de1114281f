/*
 * Tests the item editor against a stack of ten diamonds. Setup gives them to the player, opens the
 * editor and moves them into the edit slot, so inventory slot 0 is empty while the menu holds the
 * stack. edited() reads that stack from the menu's slot map. The tests check its count, name and
 * enchantments, and what returns to the inventory when the menu closes.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemEditorTest {
	private ServerPlayer player;

	@BeforeEach
	void openEditorWithTenDiamonds() {
		player = Main.newGame().getSingleplayerServer().getPlayers().get(0);
		player.getInventory().placeItemBackInInventory(new ItemStack(Items.DIAMOND, 10));
		Main.command("key main_gui_bind");
		Main.command("click item_editor");
		Main.command("move 28");
	}

	private ItemStack edited() {
		// The stack is looked up under key 100 in the open menu's slot map, so this helper only
		// works while an editor menu is open.
		return ((HyperlightdriftasModMenuModMenus.MenuAccessor) player.containerMenu).getSlots().get(100).getItem();
	}

	private int level(ResourceKey<Enchantment> enchantment) {
		// A stack with no enchantments falls back to the empty set, and an enchantment not on it
		// reads as level 0.
		ItemEnchantments enchantments = edited().getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
		return enchantments.levels().getOrDefault(player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), 0);
	}

	private void enchantPage(int page) {
		Main.command("click enchantments");
		if (page == 2)
			Main.command("click next");
		// The move and the typed level 3 come after the page opens; every enchant button in these
		// tests then gives level 3.
		Main.command("move 28");
		Main.command("type itemedit 3");
	}

	@Test
	void setsTheStackSize() {
		Main.command("type inputvalue 3");
		Main.command("click set_stack_size");
		assertEquals(3, edited().getCount());
	}

	@Test
	void setsTheName() {
		Main.command("type inputvalue Shiny");
		Main.command("click set_name");
		assertEquals("Shiny", edited().get(DataComponents.CUSTOM_NAME).getString());
	}

	@Test
	void fillsToTheMaximumStackSize() {
		Main.command("click max_stack_size");
		// max_stack_size raises the 10 diamonds to 64, their maximum stack size.
		assertEquals(64, edited().getCount());
	}

	@Test
	void deletesTheItem() {
		Main.command("click delete_item");
		assertTrue(edited().isEmpty());
		// After a delete, closing the menu returns nothing, so inventory slot 0 stays empty.
		Main.command("esc");
		assertTrue(player.getInventory().getItem(0).isEmpty());
	}

	@Test
	void firstPageEnchantsAtTheTypedLevel() {
		enchantPage(1);
		Main.command("click efficiency");
		Main.command("click curse_of_binding");
		assertEquals(3, level(Enchantments.EFFICIENCY));
		assertEquals(3, level(Enchantments.BINDING_CURSE));
	}

	@Test
	void secondPageEnchantsAtTheTypedLevel() {
		enchantPage(2);
		Main.command("click sharpness");
		Main.command("click power");
		assertEquals(3, level(Enchantments.SHARPNESS));
		assertEquals(3, level(Enchantments.POWER));
	}

	@Test
	void unenchantRemovesThemAll() {
		enchantPage(2);
		Main.command("click mending");
		Main.command("click protection");
		Main.command("click unenchant");
		// unenchant leaves the enchantments component in place with no levels, rather than
		// removing it.
		assertTrue(edited().get(DataComponents.ENCHANTMENTS).levels().isEmpty());
	}

	@Test
	void theItemComesBackWhenTheMenuCloses() {
		assertEquals(10, edited().getCount());
		// Right after setup the diamonds are only in the menu, not in the inventory.
		assertTrue(player.getInventory().getItem(0).isEmpty());
		// Closing the menu puts all 10 diamonds back into inventory slot 0.
		Main.command("esc");
		assertEquals(Items.DIAMOND, player.getInventory().getItem(0).getItem());
		assertEquals(10, player.getInventory().getItem(0).getCount());
	}
}
