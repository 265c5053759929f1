/*
 * Defines an item that adds seven translated tooltip lines and passes each call of its m_6883_
 * hook to CraftedOrbOfOriginItemInInventoryTickProcedure, which receives the world, the holding
 * entity and the stack.
 */
package net.mcreator.deepgrounds_server_tools.item;

import java.util.List;

import net.mcreator.deepgrounds_server_tools.procedures.CraftedOrbOfOriginItemInInventoryTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CraftedOrbOfOriginItem extends Item {
	public CraftedOrbOfOriginItem() {
		// The product 12500 * 0.3 is the double 3750.0, and the cast turns it into the int 3750
		// before it is passed to m_41503_.
		super(new Item.Properties().m_41503_((int) (12500 * 0.3)));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Lines are added after the superclass's lines, in key order from description_0 to
		// description_6, and each key needs an entry in the language files or the raw key is
		// shown.
		list.add(Component.m_237115_("item.deepgrounds_server_tools.crafted_orb_of_origin.description_0"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.crafted_orb_of_origin.description_1"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.crafted_orb_of_origin.description_2"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.crafted_orb_of_origin.description_3"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.crafted_orb_of_origin.description_4"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.crafted_orb_of_origin.description_5"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.crafted_orb_of_origin.description_6"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The slot index and the selected flag are not forwarded, so the procedure behaves the
		// same whichever slot holds the stack.
		CraftedOrbOfOriginItemInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
