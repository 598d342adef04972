// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * A drowned, a kind of zombie.
 */
public class Drowned extends Zombie
{
    public Drowned(Level level)
    {
        super(level);
    }
}
