// Stand-in for Blaze3D (host code, not the mod's): the vertex sink handed to render calls; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
