// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

/**
 * Keeps the point that a mob looks at; nothing turns here.
 */
public class LookControl
{
    private double wantedX;
    private double wantedY;
    private double wantedZ;

    public void m_24960_(Entity entity, float maxYaw, float maxPitch)
    {
        this.wantedX = entity.m_20185_();
        this.wantedY = entity.m_20186_();
        this.wantedZ = entity.m_20189_();
    }
}
