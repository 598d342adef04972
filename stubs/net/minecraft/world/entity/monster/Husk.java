// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * A husk, a kind of zombie.
 */
public class Husk extends Zombie
{
    public Husk(Level level)
    {
        super(level);
    }
}
