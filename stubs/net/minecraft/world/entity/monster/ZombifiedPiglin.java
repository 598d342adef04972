// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * A zombified piglin, a kind of zombie.
 */
public class ZombifiedPiglin extends Zombie
{
    public ZombifiedPiglin(Level level)
    {
        super(level);
    }
}
