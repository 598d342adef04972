// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Any illager.
 */
public abstract class AbstractIllager extends Mob
{
    protected AbstractIllager(Level level)
    {
        super(level);
    }
}
