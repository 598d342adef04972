// Stand-in for the host's class: Forge 47.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * An event about a living entity.
 */
public class LivingEvent extends Event
{
    private final LivingEntity entity;

    public LivingEvent(LivingEntity entity)
    {
        this.entity = entity;
    }

    public LivingEntity getEntity()
    {
        return this.entity;
    }

    /**
     * Posted for each living entity on each tick of its level.
     */
    public static class LivingTickEvent extends LivingEvent
    {
        public LivingTickEvent(LivingEntity entity)
        {
            super(entity);
        }
    }
}
