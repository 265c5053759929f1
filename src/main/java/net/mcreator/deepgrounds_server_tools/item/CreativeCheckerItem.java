/*
 * Defines an item built with m_41487_(1) and Rarity.UNCOMMON, whose m_5812_ hook answers true on
 * the client and whose tooltip adds three translated lines after the superclass's lines.
 */
package net.mcreator.deepgrounds_server_tools.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CreativeCheckerItem extends Item {
	public CreativeCheckerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The keys description_0 to description_2 are appended in that order, each needing a
		// language entry to show readable text.
		list.add(Component.m_237115_("item.deepgrounds_server_tools.creative_checker.description_0"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.creative_checker.description_1"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.creative_checker.description_2"));
	}
}
