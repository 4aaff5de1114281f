// Stand-in for the host (Minecraft): a player, with an inventory and the menu open on its side.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	public AbstractContainerMenu containerMenu = inventoryMenu;
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;

	protected Player(Level level) {
		super(level);
		// A fixed position, where Minecraft places a new player at a spawn point.
		setPos(8.5, 64, 8.5);
		// The player joins its level's list in its own constructor, where in Minecraft it is added
		// to a level separately.
		level.players().add(this);
	}

	/** The item in the selected hotbar slot. */
	@Override
	public ItemStack getMainHandItem() {
		return inventory.getItem(inventory.selected);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	/** Sends the abilities to the client; the stand-in's client player keeps its own, which nothing reads. */
	public void onUpdateAbilities() {
	}

	public boolean isSpectator() {
		return false;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	/** Points needed from this level to the next. */
	public int getXpNeededForNextLevel() {
		if (experienceLevel >= 30)
			return 112 + (experienceLevel - 30) * 9;
		return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
	}

	/** Adds (or with a negative amount takes) points, moving up or down levels as they fill. */
	public void giveExperiencePoints(int amount) {
		experienceProgress += (float) amount / getXpNeededForNextLevel();
		totalExperience = Math.max(0, totalExperience + amount);
		while (experienceProgress < 0) {
			float points = experienceProgress * getXpNeededForNextLevel();
			if (experienceLevel > 0) {
				giveExperienceLevels(-1);
				experienceProgress = 1 + points / getXpNeededForNextLevel();
			} else {
				giveExperienceLevels(-1);
				experienceProgress = 0;
			}
		}
		while (experienceProgress >= 1) {
			experienceProgress = (experienceProgress - 1) * getXpNeededForNextLevel();
			giveExperienceLevels(1);
			experienceProgress /= getXpNeededForNextLevel();
		}
	}

	public void giveExperienceLevels(int levels) {
		experienceLevel += levels;
		if (experienceLevel < 0) {
			experienceLevel = 0;
			experienceProgress = 0;
			totalExperience = 0;
		}
	}

	public void closeContainer() {
		doCloseContainer();
	}

	/** Closes this side's menu only. */
	public void doCloseContainer() {
		AbstractContainerMenu menu = containerMenu;
		containerMenu = inventoryMenu;
		if (menu != inventoryMenu)
			menu.removed(this);
	}
}
