// Stand-in for the host's class: Forge 47.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Posted before a mob's target changes, null included; canceling keeps the target as it was.
 */
public class LivingChangeTargetEvent extends LivingEvent
{
    private final LivingEntity newTarget;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget)
    {
        super(entity);
        this.newTarget = newTarget;
    }

    public LivingEntity getNewTarget()
    {
        return this.newTarget;
    }
}
