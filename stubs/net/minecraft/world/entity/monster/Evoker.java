// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * An evoker, an illager.
 */
public class Evoker extends AbstractIllager
{
    public Evoker(Level level)
    {
        super(level);
    }
}
