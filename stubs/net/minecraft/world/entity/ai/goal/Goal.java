// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * Something a mob does while it can; its GoalSelector starts, ticks and stops it.
 */
public abstract class Goal
{
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public enum Flag
    {
        MOVE, LOOK, JUMP, TARGET
    }

    public abstract boolean m_8036_();

    public boolean m_8045_()
    {
        return this.m_8036_();
    }

    public void m_8056_()
    {
    }

    public void m_8041_()
    {
    }

    public void m_8037_()
    {
    }

    public void m_7021_(EnumSet<Flag> flags)
    {
        this.flags = EnumSet.copyOf(flags);
    }

    protected int m_183277_(int ticks)
    {
        return ticks;
    }
}
