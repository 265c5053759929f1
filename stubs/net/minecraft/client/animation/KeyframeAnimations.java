// Stand-in for Minecraft (host code, not the mod's): keyframe value helpers, and applying an animation at a time to a model's parts.
package net.minecraft.client.animation;

import java.util.List;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {
	// Model space has y growing downward, so an upward offset in the animation becomes a negative y.
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	// Scale channels are added to the part's scale of 1, so a keyframe holds the difference from 1.
	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
	}

	public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMs, float scale, Vector3f cache) {
		float seconds = elapsedMs / 1000.0F;
		if (definition.f_232256_())
			seconds %= definition.f_232255_();
		float time = seconds;
		for (var entry : definition.f_232257_().entrySet()) {
			List<AnimationChannel> channels = entry.getValue();
			model.m_233393_(entry.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : channels) {
					Keyframe[] keyframes = channel.f_232212_();
					int from = 0;
					while (from + 1 < keyframes.length && keyframes[from + 1].f_232283_() <= time)
						from++;
					int to = Math.min(from + 1, keyframes.length - 1);
					float span = keyframes[to].f_232283_() - keyframes[from].f_232283_();
					float progress = span > 0.0F ? Math.min(1.0F, Math.max(0.0F, (time - keyframes[from].f_232283_()) / span)) : 0.0F;
					keyframes[to].f_232285_().m_232222_(cache, progress, keyframes, from, to, scale);
					channel.f_232211_().m_232247_(part, cache);
				}
			});
		}
	}
}
