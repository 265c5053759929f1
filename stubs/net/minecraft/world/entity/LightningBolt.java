// Stand-in for Minecraft (host code, not the mod's): a LightningBolt entity (no behaviour of its own here).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}
}
