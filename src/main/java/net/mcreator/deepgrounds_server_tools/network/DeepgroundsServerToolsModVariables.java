/*
 * Holds two sets of mod state and mirrors them to clients. A PlayerVariables object is attached as
 * a capability to each real player and saved with that player. One world-wide MapVariables record
 * is kept in the overworld's saved data. Each is turned into NBT by one write method, whether it
 * goes to disk or into a sync message, and rebuilt by the matching read method. Login, respawn,
 * dimension change and cloning flag a player's copy; the end-of-tick handler then sends each
 * flagged player's values to that player alone and the map values to every player.
 */
package net.mcreator.deepgrounds_server_tools.network;

import java.util.function.Supplier;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's saved state: PlayerVariables is a capability on each player, MapVariables is saved
 * with the world. A write is followed by markSyncDirty(); what is marked goes to the clients once,
 * at the end of the server tick.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeepgroundsServerToolsModVariables {
	/**
	 * Runs on the mod bus during common setup and adds both sync messages to the mod's channel, so
	 * either side can encode and decode them.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DeepgroundsServerToolsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		DeepgroundsServerToolsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the class lets the CapabilityToken lookup behind PLAYER_VARIABLES resolve to a
	 * usable capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus argument this subscribes to the Forge game-event bus, so these handlers receive
	 * player and tick events rather than the mod-bus setup events the outer class takes.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The pattern check keeps this to server players; flagging the map record too makes
			// the joining client receive the rules, though that broadcast goes to every player
			// online.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES, null).ifPresent(PlayerVariables::markSyncDirty);
				MapVariables.get(player.m_9236_()).markSyncDirty();
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Respawn and dimension change only set the flag; nothing is sent until the next
			// end-of-tick pass in syncDirty.
			event.getEntity().getCapability(PLAYER_VARIABLES, null).ifPresent(PlayerVariables::markSyncDirty);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			event.getEntity().getCapability(PLAYER_VARIABLES, null).ifPresent(PlayerVariables::markSyncDirty);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities are invalidated when it is removed, so they are revived
			// for the copy and invalidated again afterwards.
			event.getOriginal().reviveCaps();
			// A player without the capability gives a fresh default object here, so the copy still
			// runs and the new player receives defaults.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
			event.getOriginal().invalidateCaps();
			event.getEntity().getCapability(PLAYER_VARIABLES, null).ifPresent(clone -> {
				// The values pass through writeNBT and readNBT, so every field written there
				// reaches the new player object, which is then flagged for sending.
				clone.readNBT(original.writeNBT());
				clone.markSyncDirty();
			});
		}

		@SubscribeEvent
		public static void syncDirty(TickEvent.ServerTickEvent event) {
			// The server tick event fires at START and at END; acting only at END sends at most
			// one packet per player and one broadcast per tick, after that tick's changes.
			if (event.phase != TickEvent.Phase.END)
				return;
			for (ServerPlayer player : event.getServer().m_6846_().m_11314_())
				player.getCapability(PLAYER_VARIABLES, null).ifPresent(vars -> {
					// The flag is cleared before the send, and the message goes only to this
					// player through PacketDistributor.PLAYER.
					if (vars.syncDirty) {
						vars.syncDirty = false;
						DeepgroundsServerToolsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(vars));
					}
				});
			// Any server level leads to the overworld record, so this is the same instance get()
			// returns everywhere on the server.
			MapVariables mapvars = MapVariables.get(event.getServer().m_129783_());
			if (mapvars.syncDirty) {
				mapvars.syncDirty = false;
				DeepgroundsServerToolsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(mapvars));
			}
		}
	}

	/**
	 * Exactly one instance per server world, held by the overworld's data storage; as SavedData it
	 * is written to disk only after its dirty mark is set.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * The storage finds the record by this name, so changing it makes existing worlds load a
		 * fresh default record instead of their saved one.
		 */
		public static final String DATA_NAME = "deepgrounds_server_tools_mapvars";
		public boolean rule_weekend_stealing = false;
		public boolean rule_death_ban = false;
		public boolean alternate_world_antipvp_allowed = false;
		public boolean alternate_world_enabled = false;
		public boolean combat_logging_is_disabled = false;
		public boolean EOV_allowed = false;
		public boolean isNetherAllowed = false;
		public boolean isEndAllowed = false;
		public boolean non_owner_can_break = false;
		public boolean armorstand_protection = false;
		public double EOV_iframes = 0;
		public double EOV_punishment_duration = 0;
		public double perimeter_range_per_stage = 0;
		public double lockpick_per_chest = 0;
		public double crystalPvp_crystalCooldown = 0;
		public double firework_cooldown_for_elytra = 0;
		// An empty login-command slot holds two quote characters, which CheckAllLoginCommandsProcedure reads as empty.
		public String player_LoginCommand_1 = "\"\"";
		public String player_LoginCommand_2 = "\"\"";
		public String player_LoginCommand_3 = "\"\"";
		public String player_LoginCommand_4 = "\"\"";
		public String player_LoginCommand_5 = "\"\"";
		/**
		 * Not saved or synced; set by markSyncDirty and cleared by the tick handler just before
		 * the broadcast.
		 */
		boolean syncDirty;

		/**
		 * Factory the data storage uses when a saved record exists: a default object whose fields
		 * read then overwrites.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A key missing from the tag reads as false, 0 or an empty string, not as the field's
		 * initializer; for example an absent login-command slot comes back empty rather than
		 * holding two quote characters.
		 */
		public void read(CompoundTag nbt) {
			rule_weekend_stealing = nbt.m_128471_("rule_weekend_stealing");
			rule_death_ban = nbt.m_128471_("rule_death_ban");
			alternate_world_antipvp_allowed = nbt.m_128471_("alternate_world_antipvp_allowed");
			alternate_world_enabled = nbt.m_128471_("alternate_world_enabled");
			combat_logging_is_disabled = nbt.m_128471_("combat_logging_is_disabled");
			EOV_allowed = nbt.m_128471_("EOV_allowed");
			isNetherAllowed = nbt.m_128471_("isNetherAllowed");
			isEndAllowed = nbt.m_128471_("isEndAllowed");
			non_owner_can_break = nbt.m_128471_("non_owner_can_break");
			armorstand_protection = nbt.m_128471_("armorstand_protection");
			EOV_iframes = nbt.m_128459_("EOV_iframes");
			EOV_punishment_duration = nbt.m_128459_("EOV_punishment_duration");
			perimeter_range_per_stage = nbt.m_128459_("perimeter_range_per_stage");
			lockpick_per_chest = nbt.m_128459_("lockpick_per_chest");
			crystalPvp_crystalCooldown = nbt.m_128459_("crystalPvp_crystalCooldown");
			firework_cooldown_for_elytra = nbt.m_128459_("firework_cooldown_for_elytra");
			player_LoginCommand_1 = nbt.m_128461_("player_LoginCommand_1");
			player_LoginCommand_2 = nbt.m_128461_("player_LoginCommand_2");
			player_LoginCommand_3 = nbt.m_128461_("player_LoginCommand_3");
			player_LoginCommand_4 = nbt.m_128461_("player_LoginCommand_4");
			player_LoginCommand_5 = nbt.m_128461_("player_LoginCommand_5");
		}

		/**
		 * Writes the same keys that read uses into the tag passed in and returns it; the sync
		 * message calls it with a new tag, so a key changed here but not in read is lost both on
		 * disk and over the network.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("rule_weekend_stealing", rule_weekend_stealing);
			nbt.m_128379_("rule_death_ban", rule_death_ban);
			nbt.m_128379_("alternate_world_antipvp_allowed", alternate_world_antipvp_allowed);
			nbt.m_128379_("alternate_world_enabled", alternate_world_enabled);
			nbt.m_128379_("combat_logging_is_disabled", combat_logging_is_disabled);
			nbt.m_128379_("EOV_allowed", EOV_allowed);
			nbt.m_128379_("isNetherAllowed", isNetherAllowed);
			nbt.m_128379_("isEndAllowed", isEndAllowed);
			nbt.m_128379_("non_owner_can_break", non_owner_can_break);
			nbt.m_128379_("armorstand_protection", armorstand_protection);
			nbt.m_128347_("EOV_iframes", EOV_iframes);
			nbt.m_128347_("EOV_punishment_duration", EOV_punishment_duration);
			nbt.m_128347_("perimeter_range_per_stage", perimeter_range_per_stage);
			nbt.m_128347_("lockpick_per_chest", lockpick_per_chest);
			nbt.m_128347_("crystalPvp_crystalCooldown", crystalPvp_crystalCooldown);
			nbt.m_128347_("firework_cooldown_for_elytra", firework_cooldown_for_elytra);
			nbt.m_128359_("player_LoginCommand_1", player_LoginCommand_1);
			nbt.m_128359_("player_LoginCommand_2", player_LoginCommand_2);
			nbt.m_128359_("player_LoginCommand_3", player_LoginCommand_3);
			nbt.m_128359_("player_LoginCommand_4", player_LoginCommand_4);
			nbt.m_128359_("player_LoginCommand_5", player_LoginCommand_5);
			return nbt;
		}

		/**
		 * The SavedData dirty mark makes the next world save write the record, and syncDirty makes
		 * the next end-of-tick pass broadcast it; a field changed without this call is neither
		 * saved nor sent until something else marks the record.
		 */
		public void markSyncDirty() {
			this.m_77762_();
			syncDirty = true;
		}

		/**
		 * Client copy, replaced whole by each SavedDataSyncMessage; until the first one arrives it
		 * holds the defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server every level reads the overworld's data, so there is one instance for the
		 * whole world. On a client this is the copy last synced from the server.
		 */
		public static MapVariables get(LevelAccessor world) {
			// computeIfAbsent on the overworld's data storage loads the record with load, or
			// creates it with the no-argument constructor, and hands back the same cached object
			// on later calls.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(ServerLevel.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries the whole MapVariables record from server to clients as one NBT compound.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = new MapVariables();
			this.data.read(buffer.m_130260_());
		}

		/**
		 * The sending side keeps a reference to the live record, not a copy.
		 */
		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A message arriving at the server is ignored, so only a client's copy can be
				// replaced.
				if (!context.getDirection().equals(net.minecraftforge.network.NetworkDirection.PLAY_TO_SERVER))
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved from the token when the class loads; getCapability compares requests against it by
	 * identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Holds one PlayerVariables per real player and hands it out only for PLAYER_VARIABLES. It
	 * gives Forge its NBT, so the values are saved and loaded with the player.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no capability, so lookups on them end in ifPresent doing nothing or
			// orElse giving defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("deepgrounds_server_tools", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One LazyOptional wraps the single instance, so every lookup on this player reaches the
		 * same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values; the server copy is the one that is saved, and each sync message
	 * overwrites the client's copy.
	 */
	public static class PlayerVariables {
		public String MOD_warning_descriptions = "";
		// "0" marks an empty trusted slot (TrustCommandProcedure).
		public String trusted_player_name = "0";
		public String trusted_player_name_1 = "0";
		public String trusted_player_name_2 = "0";
		public String trusted_player_name_3 = "0";
		public String trusted_player_name_4 = "0";
		public double MOD_warning_count = 0;
		public double MOD_mute_timer = 0;
		public double EOV_x = 0;
		public double EOV_y = 0;
		public double EOV_z = 0;
		public double dimension_of_last_death = 0;
		public double player_death_count_EOV = 0;
		public double EOV_ticks_remaining = 0;
		public double x_up_and_down = 0;
		public double y_up_and_down = 0;
		public double z_up_and_down = 0;
		public double origins_world_tick_cooldown = 0;
		public double COMBAT_TIMER = 0;
		public boolean isPlayerModerator = false;
		public boolean MOD_muted = false;
		public boolean next_death_is_ban = false;
		public boolean EOV_ready = false;
		// A new player has not logged in before; the first-login handler runs while this holds.
		public boolean player_firstLogin = true;
		public boolean player_forceFirstLogin = false;
		public boolean randomize_spawn = false;
		/**
		 * Not written by writeNBT, so it neither persists nor carries over in a clone; clonePlayer
		 * sets it again on the new object.
		 */
		boolean syncDirty;

		public void markSyncDirty() {
			syncDirty = true;
		}

		/**
		 * Builds a new compound on each call and is used for saving, cloning, encoding and the
		 * client-side copy, so a new field must be added here and in readNBT under the same key.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("MOD_warning_descriptions", MOD_warning_descriptions);
			nbt.m_128359_("trusted_player_name", trusted_player_name);
			nbt.m_128359_("trusted_player_name_1", trusted_player_name_1);
			nbt.m_128359_("trusted_player_name_2", trusted_player_name_2);
			nbt.m_128359_("trusted_player_name_3", trusted_player_name_3);
			nbt.m_128359_("trusted_player_name_4", trusted_player_name_4);
			nbt.m_128347_("MOD_warning_count", MOD_warning_count);
			nbt.m_128347_("MOD_mute_timer", MOD_mute_timer);
			nbt.m_128347_("EOV_x", EOV_x);
			nbt.m_128347_("EOV_y", EOV_y);
			nbt.m_128347_("EOV_z", EOV_z);
			nbt.m_128347_("dimension_of_last_death", dimension_of_last_death);
			nbt.m_128347_("player_death_count_EOV", player_death_count_EOV);
			nbt.m_128347_("EOV_ticks_remaining", EOV_ticks_remaining);
			nbt.m_128347_("x_up_and_down", x_up_and_down);
			nbt.m_128347_("y_up_and_down", y_up_and_down);
			nbt.m_128347_("z_up_and_down", z_up_and_down);
			nbt.m_128347_("origins_world_tick_cooldown", origins_world_tick_cooldown);
			nbt.m_128347_("COMBAT_TIMER", COMBAT_TIMER);
			nbt.m_128379_("isPlayerModerator", isPlayerModerator);
			nbt.m_128379_("MOD_muted", MOD_muted);
			nbt.m_128379_("next_death_is_ban", next_death_is_ban);
			nbt.m_128379_("EOV_ready", EOV_ready);
			nbt.m_128379_("player_firstLogin", player_firstLogin);
			nbt.m_128379_("player_forceFirstLogin", player_forceFirstLogin);
			nbt.m_128379_("randomize_spawn", randomize_spawn);
			return nbt;
		}

		/**
		 * Missing keys read as false, 0 or an empty string: a tag with no player_firstLogin yields
		 * false, so that player counts as having logged in before, and absent trusted slots become
		 * empty strings rather than "0".
		 */
		public void readNBT(CompoundTag nbt) {
			MOD_warning_descriptions = nbt.m_128461_("MOD_warning_descriptions");
			trusted_player_name = nbt.m_128461_("trusted_player_name");
			trusted_player_name_1 = nbt.m_128461_("trusted_player_name_1");
			trusted_player_name_2 = nbt.m_128461_("trusted_player_name_2");
			trusted_player_name_3 = nbt.m_128461_("trusted_player_name_3");
			trusted_player_name_4 = nbt.m_128461_("trusted_player_name_4");
			MOD_warning_count = nbt.m_128459_("MOD_warning_count");
			MOD_mute_timer = nbt.m_128459_("MOD_mute_timer");
			EOV_x = nbt.m_128459_("EOV_x");
			EOV_y = nbt.m_128459_("EOV_y");
			EOV_z = nbt.m_128459_("EOV_z");
			dimension_of_last_death = nbt.m_128459_("dimension_of_last_death");
			player_death_count_EOV = nbt.m_128459_("player_death_count_EOV");
			EOV_ticks_remaining = nbt.m_128459_("EOV_ticks_remaining");
			x_up_and_down = nbt.m_128459_("x_up_and_down");
			y_up_and_down = nbt.m_128459_("y_up_and_down");
			z_up_and_down = nbt.m_128459_("z_up_and_down");
			origins_world_tick_cooldown = nbt.m_128459_("origins_world_tick_cooldown");
			COMBAT_TIMER = nbt.m_128459_("COMBAT_TIMER");
			isPlayerModerator = nbt.m_128471_("isPlayerModerator");
			MOD_muted = nbt.m_128471_("MOD_muted");
			next_death_is_ban = nbt.m_128471_("next_death_is_ban");
			EOV_ready = nbt.m_128471_("EOV_ready");
			player_firstLogin = nbt.m_128471_("player_firstLogin");
			player_forceFirstLogin = nbt.m_128471_("player_forceFirstLogin");
			randomize_spawn = nbt.m_128471_("randomize_spawn");
		}
	}

	/**
	 * Carries one player's PlayerVariables from the server to that player's client as an NBT
	 * compound.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On a client the received values are copied into the capability already on the
				// client's player through a write/read round trip, so that object stays in place
				// and only its fields change.
				if (!context.getDirection().equals(net.minecraftforge.network.NetworkDirection.PLAY_TO_SERVER))
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
