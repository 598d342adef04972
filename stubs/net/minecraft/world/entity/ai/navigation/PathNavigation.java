// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

/**
 * Walks a mob straight to a point, a fixed step times the speed each tick; there is no terrain.
 */
public class PathNavigation
{
    private static final double STEP = 0.25;
    private final Mob mob;
    private boolean moving;
    private double x;
    private double y;
    private double z;
    private double speed;

    public PathNavigation(Mob mob)
    {
        this.mob = mob;
    }

    public boolean m_26519_(double x, double y, double z, double speed)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        this.moving = true;
        return true;
    }

    public void m_26573_()
    {
        this.moving = false;
    }

    /**
     * Host side: one step toward the point, stopping there.
     */
    public void tick()
    {
        if (!this.moving)
        {
            return;
        }
        double dx = this.x - this.mob.m_20185_();
        double dy = this.y - this.mob.m_20186_();
        double dz = this.z - this.mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = STEP * this.speed;
        if (distance <= step)
        {
            this.mob.setPos(this.x, this.y, this.z);
            this.moving = false;
            return;
        }
        double part = step / distance;
        this.mob.setPos(this.mob.m_20185_() + dx * part, this.mob.m_20186_() + dy * part, this.mob.m_20189_() + dz * part);
    }
}
