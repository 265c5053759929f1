// Stand-in for Forge (host code, not the mod's): a spawn egg whose entity type is looked up when used; using it on a block spawns the mob beside the clicked face.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.type = type;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(context.m_43725_() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (type.get().m_262496_(level, pos, MobSpawnType.SPAWN_EGG) != null)
			context.m_43722_().m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
