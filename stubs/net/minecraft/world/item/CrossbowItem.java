// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * A crossbow.
 */
public class CrossbowItem extends Item
{
    public CrossbowItem(String name, int maxDamage)
    {
        super(name, maxDamage);
    }
}
