/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.deepgrounds_server_tools.item;

import net.minecraft.world.item.Item;

public class UnlockerItem extends Item {
	public UnlockerItem() {
		super(new Item.Properties());
	}
}
