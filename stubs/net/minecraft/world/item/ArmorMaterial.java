// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * What a piece of armor is made of.
 */
public interface ArmorMaterial
{
}
