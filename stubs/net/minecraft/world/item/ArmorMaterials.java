// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * The game's armor materials.
 */
public enum ArmorMaterials implements ArmorMaterial
{
    LEATHER, CHAIN, IRON, GOLD, DIAMOND, TURTLE, NETHERITE
}
