// Stand-in for Minecraft (host code, not the mod's): a AreaEffectCloud entity (no behaviour of its own here).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
	}
}
