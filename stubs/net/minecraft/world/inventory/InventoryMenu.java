// Stand-in for Minecraft (host code, not the mod's): the player's own inventory menu with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;

public class InventoryMenu extends AbstractContainerMenu {
	private final SimpleContainer craftSlots = new SimpleContainer(4);

	public InventoryMenu() {
		super(null);
	}

	public Container m_39730_() {
		return craftSlots;
	}
}
