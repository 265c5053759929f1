/*
 * Registers sixteen mob effects for the mod namespace and, on the default Forge event bus, runs
 * procedures when a living entity carrying certain of them is hurt or dies. Each effect is built
 * by its no-argument constructor only when the registry calls the lambda. The handlers read the
 * registered effects through get(), so they depend on the registry having fired before any entity
 * is hurt or killed. Handlers pass only the entity on; the event's damage amount and source are
 * not forwarded, and neither event is cancelled here.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.mcreator.deepgrounds_server_tools.potion.BuildDisabledMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.BumpysCurseMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.CoordsDisplayPotMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.DeathsTollMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.DeepiesBlessingMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.DeepiesCurseMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.EOVWhitelistMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.MutedChatMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.NewbieObservationMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.OverheatingMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.PvpCombatMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.PvpDisabledMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.RecentChatInfractionMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.TipCooldownMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.UnstuckMobEffect;
import net.mcreator.deepgrounds_server_tools.potion.UpAndDownMobEffect;
import net.mcreator.deepgrounds_server_tools.procedures.DeepiesCurseOnEntityHurtProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.EOVWhitelistEffectExpiresProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.PvpDisabledOnEntityHurtProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class DeepgroundsServerToolsModMobEffects {
	/**
	 * Each name string becomes the effect's id in this namespace, as used in commands. The
	 * RegistryObject fields are the handles that the handlers below and other code use to test for
	 * an effect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "deepgrounds_server_tools");
	public static final RegistryObject<MobEffect> PVP_COMBAT = REGISTRY.register("pvp_combat", () -> new PvpCombatMobEffect());
	public static final RegistryObject<MobEffect> MUTED_CHAT = REGISTRY.register("muted_chat", () -> new MutedChatMobEffect());
	public static final RegistryObject<MobEffect> DEATHS_TOLL = REGISTRY.register("deaths_toll", () -> new DeathsTollMobEffect());
	public static final RegistryObject<MobEffect> EOV_WHITELIST = REGISTRY.register("eov_whitelist", () -> new EOVWhitelistMobEffect());
	public static final RegistryObject<MobEffect> DEEPIES_BLESSING = REGISTRY.register("deepies_blessing", () -> new DeepiesBlessingMobEffect());
	public static final RegistryObject<MobEffect> DEEPIES_CURSE = REGISTRY.register("deepies_curse", () -> new DeepiesCurseMobEffect());
	public static final RegistryObject<MobEffect> UP_AND_DOWN = REGISTRY.register("up_and_down", () -> new UpAndDownMobEffect());
	public static final RegistryObject<MobEffect> COORDS_DISPLAY_POT = REGISTRY.register("coords_display_pot", () -> new CoordsDisplayPotMobEffect());
	public static final RegistryObject<MobEffect> PVP_DISABLED = REGISTRY.register("pvp_disabled", () -> new PvpDisabledMobEffect());
	public static final RegistryObject<MobEffect> UNSTUCK = REGISTRY.register("unstuck", () -> new UnstuckMobEffect());
	public static final RegistryObject<MobEffect> BUILD_DISABLED = REGISTRY.register("build_disabled", () -> new BuildDisabledMobEffect());
	public static final RegistryObject<MobEffect> NEWBIE_OBSERVATION = REGISTRY.register("newbie_observation", () -> new NewbieObservationMobEffect());
	public static final RegistryObject<MobEffect> TIP_COOLDOWN = REGISTRY.register("tip_cooldown", () -> new TipCooldownMobEffect());
	public static final RegistryObject<MobEffect> OVERHEATING = REGISTRY.register("overheating", () -> new OverheatingMobEffect());
	public static final RegistryObject<MobEffect> BUMPYS_CURSE = REGISTRY.register("bumpys_curse", () -> new BumpysCurseMobEffect());
	public static final RegistryObject<MobEffect> RECENT_CHAT_INFRACTION = REGISTRY.register("recent_chat_infraction", () -> new RecentChatInfractionMobEffect());

	@SubscribeEvent
	public static void onMobHurt(LivingHurtEvent event) {
		LivingEntity entity = event.getEntity();
		// The else-if gives DEEPIES_CURSE priority: an entity carrying both it and PVP_DISABLED
		// runs only DeepiesCurseOnEntityHurtProcedure, and an entity with neither runs nothing.
		// Both checks use m_21023_ on the hurt entity, not on whoever caused the damage.
		if (entity.m_21023_(DEEPIES_CURSE.get())) {
			// LivingHurtEvent fires before the damage is applied, so the procedure sees the entity
			// as it was before this hit.
			DeepiesCurseOnEntityHurtProcedure.execute(entity);
		} else if (entity.m_21023_(PVP_DISABLED.get())) {
			PvpDisabledOnEntityHurtProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void onMobRemoved(LivingDeathEvent event) {
		LivingEntity entity = event.getEntity();
		// The death event is posted before the entity is removed, so its removal reason is still
		// null here; the event itself says it was killed. Dying with EOV_WHITELIST takes the Eye away.
		if (entity.m_21023_(EOV_WHITELIST.get())) {
			EOVWhitelistEffectExpiresProcedure.execute(entity);
		}
	}
}
