// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * The material tier of a tool or weapon.
 */
public interface Tier
{
    int m_6604_();
}
