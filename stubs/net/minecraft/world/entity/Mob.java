// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

/**
 * A living entity with goals, a navigation, a look control and a target.
 */
public abstract class Mob extends LivingEntity
{
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();
    private LivingEntity target;

    protected Mob(Level level)
    {
        super(level);
    }

    public PathNavigation m_21573_()
    {
        return this.navigation;
    }

    public LookControl m_21563_()
    {
        return this.lookControl;
    }

    public LivingEntity m_5448_()
    {
        return this.target;
    }

    /**
     * The change is posted first; when a listener cancels it, the target stays as it was.
     */
    public void m_6710_(LivingEntity target)
    {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target);
        if (!MinecraftForge.EVENT_BUS.post(event))
        {
            this.target = event.getNewTarget();
        }
    }

    public boolean m_21523_()
    {
        return false;
    }
}
