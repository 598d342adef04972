// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * A piglin.
 */
public class Piglin extends Mob
{
    public Piglin(Level level)
    {
        super(level);
    }
}
