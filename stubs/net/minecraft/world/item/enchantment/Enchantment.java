// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item.enchantment;

/**
 * An enchantment; a stack holds it at some level.
 */
public class Enchantment
{
}
