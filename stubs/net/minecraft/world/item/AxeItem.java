// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * An axe, with its attack damage.
 */
public class AxeItem extends TieredItem
{
    private final float damage;

    public AxeItem(String name, int maxDamage, Tier tier, float damage)
    {
        super(name, maxDamage, tier);
        this.damage = damage;
    }

    public float m_41008_()
    {
        return this.damage;
    }
}
