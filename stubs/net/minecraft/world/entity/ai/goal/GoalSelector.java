// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A mob's goals by priority, the lowest number first.
 */
public class GoalSelector
{
    private final List<Entry> entries = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    /**
     * Host side: a goal with its priority.
     */
    public record Entry(int priority, Goal goal)
    {
    }

    public void m_25352_(int priority, Goal goal)
    {
        this.entries.add(new Entry(priority, goal));
        this.entries.sort(Comparator.comparingInt(Entry::priority));
    }

    /**
     * Host side: the goals, in priority order.
     */
    public List<Entry> getGoals()
    {
        return List.copyOf(this.entries);
    }

    /**
     * Host side: a running goal that can't go on is stopped, one that isn't running and can start
     * is started, and each running goal ticks.
     */
    public void tick()
    {
        for (Entry entry : List.copyOf(this.entries))
        {
            Goal goal = entry.goal();
            if (this.running.contains(goal))
            {
                if (!goal.m_8045_())
                {
                    this.running.remove(goal);
                    goal.m_8041_();
                }
            }
            else if (goal.m_8036_())
            {
                this.running.add(goal);
                goal.m_8056_();
            }
            if (this.running.contains(goal))
            {
                goal.m_8037_();
            }
        }
    }
}
