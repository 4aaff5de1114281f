/*
 * Opens the older menus straight from the server and checks that their buttons change the player
 * or the world. open wraps a menu constructor in a provider whose extra data carries only the
 * block position 8, 64, 8, the same position given to openMenu. The items page is instead opened
 * by calling its GUI-open procedure at that position. Once a menu is open, the click and type
 * commands act on it, and each test reads the result off the server player or its level.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import net.mcreator.hyperlightdriftasmodmenu.procedures.Items1GUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.EffectsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.EnchantmentsMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.FallDamageIMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.GamerulesMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.HasteMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items1Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items2Menu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsListMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.MainMenu;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.OtherMenu;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.neoforge.network.IContainerFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The older-version screens, opened on the server as a GUI-open procedure would open them. */
class OlderScreensTest {
	private ServerPlayer player;

	@BeforeEach
	void newGame() {
		player = Main.newGame().getSingleplayerServer().getPlayers().get(0);
	}

	/**
	 * factory is a menu constructor reference such as HasteMenu::new; it gets a fresh buffer, so
	 * it reads the position as if the buffer had come over the network.
	 */
	private void open(IContainerFactory<?> factory) {
		player.openMenu(new MenuProvider() {
			@Override
			public Component getDisplayName() {
				return Component.literal("Older");
			}

			@Override
			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
				// The cast is needed because writeBlockPos is declared to return the plain
				// FriendlyByteBuf type.
				return factory.create(id, inventory, (RegistryFriendlyByteBuf) new RegistryFriendlyByteBuf(Unpooled.buffer()).writeBlockPos(new BlockPos(8, 64, 8)));
			}
		}, new BlockPos(8, 64, 8));
	}

	@Test
	void itemsPageGivesWhatItsBoxSaysAndTurnsPages() {
		Items1GUIOpenProcedure.execute(player.level(), 8, 64, 8, player);
		// The Jungle box holds the count that jungle_log reads, so 5 logs land in slot 0.
		Main.command("type Jungle 5");
		Main.command("click jungle_log");
		assertEquals(Items.JUNGLE_LOG, player.getInventory().getItem(0).getItem());
		assertEquals(5, player.getInventory().getItem(0).getCount());
		Main.command("click page_2");
		assertInstanceOf(Items2Menu.class, player.containerMenu);
		Main.command("click back");
		assertInstanceOf(Items1Menu.class, player.containerMenu);
		Main.command("click items_list");
		assertInstanceOf(ItemsListMenu.class, player.containerMenu);
		// Page 1 is reopened by its procedure, and its own back then leads to the main menu, while
		// page 2's back led to page 1.
		Items1GUIOpenProcedure.execute(player.level(), 8, 64, 8, player);
		Main.command("click back");
		assertInstanceOf(MainMenu.class, player.containerMenu);
	}

	@Test
	void hasteGivesAndRemovesHaste() {
		open(HasteMenu::new);
		Main.command("click haste_5");
		// haste_5 gives level 5, which is amplifier 4 because amplifiers count from 0, with an
		// infinite duration; disable removes the effect.
		assertEquals(4, player.getEffect(MobEffects.HASTE).getAmplifier());
		assertTrue(player.getEffect(MobEffects.HASTE).isInfiniteDuration());
		Main.command("click disable");
		assertFalse(player.hasEffect(MobEffects.HASTE));
		Main.command("click page_1");
		assertInstanceOf(EffectsMenu.class, player.containerMenu);
	}

	@Test
	void otherSetsAndResetsItsAttributes() {
		open(OtherMenu::new);
		Main.command("click long_reach");
		// long_reach sets the base block interaction range to 64, and reset3 restores 4.5, the
		// player's default; fast_hit sets the base attack speed to 1024.
		assertEquals(64, player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue());
		Main.command("click reset3");
		assertEquals(4.5, player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue());
		Main.command("click fast_hit");
		assertEquals(1024, player.getAttribute(Attributes.ATTACK_SPEED).getBaseValue());
	}

	@Test
	void fallDamageScreenTurnsFallDamageOffAndOn() {
		open(FallDamageIMenu::new);
		// The buttons named false and true set the FALL_DAMAGE game rule to those values.
		Main.command("click false");
		assertFalse(((ServerLevel) player.level()).getGameRules().get(GameRules.FALL_DAMAGE));
		Main.command("click true");
		assertTrue(((ServerLevel) player.level()).getGameRules().get(GameRules.FALL_DAMAGE));
		Main.command("click back");
		assertInstanceOf(GamerulesMenu.class, player.containerMenu);
	}

	@Test
	void enchantmentsEnchantsTheHeldItem() {
		// The diamond goes in slot 0, which the test reads as the main hand, the selected hotbar
		// slot of a new game.
		player.getInventory().setItem(0, new ItemStack(Items.DIAMOND));
		open(EnchantmentsMenu::new);
		Main.command("type Sharpness 5");
		Main.command("click sharpness");
		// Sharpness is looked up through the level's registry to get the holder that the
		// enchantment levels are keyed by.
		assertEquals(5, player.getMainHandItem().get(DataComponents.ENCHANTMENTS).levels()
				.get(player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SHARPNESS)));
	}
}
