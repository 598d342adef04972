// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * A kind of item; a max damage of 0 means that it takes no wear.
 */
public class Item
{
    final String name;
    final int maxDamage;

    public Item(String name, int maxDamage)
    {
        this.name = name;
        this.maxDamage = maxDamage;
    }
}
