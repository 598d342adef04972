// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * An item of some tier.
 */
public class TieredItem extends Item
{
    private final Tier tier;

    public TieredItem(String name, int maxDamage, Tier tier)
    {
        super(name, maxDamage);
        this.tier = tier;
    }

    public Tier m_43314_()
    {
        return this.tier;
    }
}
