// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * The game's tiers, with their levels.
 */
public enum Tiers implements Tier
{
    WOOD(0), STONE(1), IRON(2), DIAMOND(3), GOLD(0), NETHERITE(4);

    private final int level;

    Tiers(int level)
    {
        this.level = level;
    }

    @Override
    public int m_6604_()
    {
        return this.level;
    }
}
