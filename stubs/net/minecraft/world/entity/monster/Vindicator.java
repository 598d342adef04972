// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * A vindicator, an illager.
 */
public class Vindicator extends AbstractIllager
{
    public Vindicator(Level level)
    {
        super(level);
    }
}
