// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * A sword, with its attack damage.
 */
public class SwordItem extends TieredItem
{
    private final float damage;

    public SwordItem(String name, int maxDamage, Tier tier, float damage)
    {
        super(name, maxDamage, tier);
        this.damage = damage;
    }

    public float m_43299_()
    {
        return this.damage;
    }
}
