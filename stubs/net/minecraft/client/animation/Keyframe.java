// Stand-in for Minecraft (host code, not the mod's): one keyframe of a channel: time in seconds, value, and how to reach it.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float f_232283_, Vector3f f_232284_, AnimationChannel.Interpolation f_232285_) {
}
