/*
 * Drives the item pages of the menu through console commands and checks what lands in the server
 * player's inventory. Every test starts from a new game set up in newGame. give then walks a fixed
 * route: the main key, the items list, a page, a count typed into the itemstack box, and an item
 * button, so the count is always typed before the click that reads it. Slots are checked by index,
 * which relies on the inventory filling from slot 0.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsArmourTrimsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsDiscsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsFoodMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsMineralsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsMiscMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsWoodMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.MainMenu;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemsTest {
	/**
	 * Server-side player, taken again from the newly started game before every test.
	 */
	private ServerPlayer player;

	@BeforeEach
	void newGame() {
		player = Main.newGame().getSingleplayerServer().getPlayers().get(0);
	}

	/**
	 * page and button are the names the click command takes, and count is typed as given, so an
	 * empty or non-number string reaches the box unchanged.
	 */
	private void give(String page, String count, String button) {
		Main.command("key main_gui_bind");
		Main.command("click items");
		Main.command("click " + page);
		Main.command("type itemstack " + count);
		Main.command("click " + button);
	}

	/**
	 * Item and count are compared separately; an empty slot reports the air item, so it fails any
	 * other expected item.
	 */
	private void assertSlot(int slot, Item item, int count) {
		assertEquals(item, player.getInventory().getItem(slot).getItem());
		assertEquals(count, player.getInventory().getItem(slot).getCount());
	}

	@Test
	void mineralsPageGivesItsItem() {
		give("minerals", "5", "diamond");
		assertSlot(0, Items.DIAMOND, 5);
	}

	@Test
	void woodPageGivesItsItem() {
		give("wood", "5", "crimson_stem");
		assertSlot(0, Items.CRIMSON_STEM, 5);
	}

	@Test
	void foodPageGivesItsItem() {
		give("food", "5", "cooked_beef");
		assertSlot(0, Items.COOKED_BEEF, 5);
	}

	@Test
	void miscPageGivesItsItem() {
		give("misc", "5", "end_portal_frame");
		assertSlot(0, Items.END_PORTAL_FRAME, 5);
	}

	@Test
	void armourTrimsPageGivesItsItem() {
		give("armour_trims", "5", "smithing_template");
		// The count typed by give stays in the box, so raiser_trim gives 5 more, into the next
		// free slot.
		assertSlot(0, Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE, 5);
		Main.command("click raiser_trim");
		assertSlot(1, Items.RAISER_ARMOR_TRIM_SMITHING_TEMPLATE, 5);
	}

	@Test
	void discsPageGivesItsItem() {
		// Music discs stack to 1, so a count of 5 fills slots 0 to 4 with one disc each.
		give("discs", "5", "disc_13");
		for (int slot = 0; slot < 5; slot++)
			assertSlot(slot, Items.MUSIC_DISC_13, 1);
	}

	@Test
	void countsAreSplitIntoStacksOfTheItemsSize() {
		// Redstone stacks to 64, so 70 becomes 64 in slot 0 and 6 in slot 1; one more merges into
		// the partial stack, making 7, and a milk bucket then takes slot 2.
		give("minerals", "70", "redstone");
		assertSlot(0, Items.REDSTONE, 64);
		assertSlot(1, Items.REDSTONE, 6);
		Main.command("type itemstack 1");
		Main.command("click redstone");
		assertSlot(1, Items.REDSTONE, 7);
		Main.command("esc");
		give("food", "1", "milk_bucket");
		assertSlot(2, Items.MILK_BUCKET, 1);
	}

	@Test
	void anEmptyOrNonNumberCountGivesNothing() {
		// Neither an empty count nor the word five gives anything, so every slot of the inventory
		// must stay empty.
		give("food", "", "bread");
		Main.command("type itemstack five");
		Main.command("click bread");
		Inventory inventory = player.getInventory();
		for (int slot = 0; slot < inventory.getContainerSize(); slot++)
			assertTrue(inventory.getItem(slot).isEmpty());
	}

	@Test
	void categoryListOpensEachPage() {
		// Indexed by each entry's position in the category list; the last index, 6, leads back to
		// the main menu.
		List<Class<?>> pages = List.of(ItemsMineralsMenu.class, ItemsWoodMenu.class, ItemsFoodMenu.class, ItemsMiscMenu.class, ItemsArmourTrimsMenu.class, ItemsDiscsMenu.class, MainMenu.class);
		for (int id = 0; id < pages.size(); id++) {
			Main.command("key main_gui_bind");
			Main.command("click items");
			Main.command("click " + id);
			assertInstanceOf(pages.get(id), player.containerMenu);
			Main.command("esc");
		}
	}
}
