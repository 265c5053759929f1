// Stand-in for Minecraft (host code, not the mod's): a point with three coordinates.
package net.minecraft.core;

public interface Position {
	double m_7096_();

	double m_7098_();

	double m_7094_();
}
