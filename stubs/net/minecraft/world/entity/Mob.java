// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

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
    private final Set<EquipmentSlot> guaranteedDrops = EnumSet.noneOf(EquipmentSlot.class);
    private LivingEntity target;
    private boolean persistenceRequired;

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

    /**
     * The gear in that slot always drops when the mob dies.
     */
    public void m_21508_(EquipmentSlot slot)
    {
        this.guaranteedDrops.add(slot);
    }

    /**
     * The mob no longer despawns.
     */
    public void m_21530_()
    {
        this.persistenceRequired = true;
    }

    /**
     * Host side: whether the gear in that slot always drops when the mob dies.
     */
    public boolean isGuaranteedDrop(EquipmentSlot slot)
    {
        return this.guaranteedDrops.contains(slot);
    }

    /**
     * Host side: whether the mob is kept when no player is near.
     */
    public boolean isPersistenceRequired()
    {
        return this.persistenceRequired;
    }
}
