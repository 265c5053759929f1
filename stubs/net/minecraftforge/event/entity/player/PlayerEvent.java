// Stand-in for Forge (host code, not the mod's): player events: login, logout, clone, respawn, dimension change.
package net.minecraftforge.event.entity.player;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	private final Player player;

	public PlayerEvent(Player player) {
		super(player);
		this.player = player;
	}

	@Override
	public Player getEntity() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		/**
		 * endConquered is dropped here; Forge keeps it and returns it from isEndConquered().
		 */
		public PlayerRespawnEvent(Player player, boolean endConquered) {
			super(player);
		}

	}

	public static class Clone extends PlayerEvent {
		private final Player original;

		/**
		 * wasDeath is dropped here; Forge keeps it and returns it from isWasDeath().
		 */
		public Clone(Player player, Player original, boolean wasDeath) {
			super(player);
			this.original = original;
		}

		public Player getOriginal() {
			return original;
		}

	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		private final ResourceKey<Level> from;
		private final ResourceKey<Level> to;

		public PlayerChangedDimensionEvent(Player player, ResourceKey<Level> from, ResourceKey<Level> to) {
			super(player);
			this.from = from;
			this.to = to;
		}

	}
}
