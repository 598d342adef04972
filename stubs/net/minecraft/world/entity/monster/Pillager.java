// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * A pillager, an illager.
 */
public class Pillager extends AbstractIllager
{
    public Pillager(Level level)
    {
        super(level);
    }
}
