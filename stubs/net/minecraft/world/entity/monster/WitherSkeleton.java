// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * A wither skeleton.
 */
public class WitherSkeleton extends AbstractSkeleton
{
    public WitherSkeleton(Level level)
    {
        super(level);
    }
}
