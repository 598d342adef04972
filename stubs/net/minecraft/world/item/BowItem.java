// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * A bow.
 */
public class BowItem extends Item
{
    public BowItem(String name, int maxDamage)
    {
        super(name, maxDamage);
    }
}
