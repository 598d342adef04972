// Stand-in for the host's class: Forge 47.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted by a level when an entity is added to it; canceling keeps the entity out.
 */
public class EntityJoinLevelEvent extends Event
{
    private final Entity entity;
    private final Level level;

    public EntityJoinLevelEvent(Entity entity, Level level)
    {
        this.entity = entity;
        this.level = level;
    }

    public Entity getEntity()
    {
        return this.entity;
    }

    public Level getLevel()
    {
        return this.level;
    }
}
