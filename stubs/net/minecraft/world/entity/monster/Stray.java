// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * A stray, a kind of skeleton.
 */
public class Stray extends AbstractSkeleton
{
    public Stray(Level level)
    {
        super(level);
    }
}
