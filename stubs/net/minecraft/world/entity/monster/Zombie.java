// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * A zombie.
 */
public class Zombie extends Mob
{
    public Zombie(Level level)
    {
        super(level);
    }
}
