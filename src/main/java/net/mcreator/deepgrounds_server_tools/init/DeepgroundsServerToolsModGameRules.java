/*
 * Creates four game rule keys in the PLAYER category as static constants, so they exist as soon as
 * this class loads. The values passed at creation are the defaults: 120 and 100 for the two
 * integer rules, and true and false for the two boolean rules.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeepgroundsServerToolsModGameRules {
	/**
	 * The name strings here are what the gamerule command and saved world rules use. Renaming one
	 * leaves an earlier value stored under the old name.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> ANTI_LAG_SPEED_SLOWDOWN = GameRules.m_46189_("antiLagSpeedSlowdown", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(120));
	public static final GameRules.Key<GameRules.IntegerValue> ANTI_LAG_SPEED_SLOWDOWN_PERCENTAGE = GameRules.m_46189_("antiLagSpeedSlowdownPercentage", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.BooleanValue> ANTI_LAG_SPEED_SLOW_DOWN_DEALS_DAMAGE_INSTEAD = GameRules.m_46189_("antiLagSpeedSlowDownDealsDamageInstead",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> REFUND_DARKNESS_ARMOR = GameRules.m_46189_("refundDarknessArmor", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
}
