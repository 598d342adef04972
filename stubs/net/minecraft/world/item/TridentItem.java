// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * A trident.
 */
public class TridentItem extends Item
{
    public TridentItem(String name, int maxDamage)
    {
        super(name, maxDamage);
    }
}
