// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * A shield.
 */
public class ShieldItem extends Item
{
    public ShieldItem(String name, int maxDamage)
    {
        super(name, maxDamage);
    }
}
