// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.phys;

/**
 * An axis-aligned box.
 */
public class AABB
{
    private final double minX;
    private final double minY;
    private final double minZ;
    private final double maxX;
    private final double maxY;
    private final double maxZ;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        // Corners stay as given in this stub, unlike Minecraft, which sorts each axis pair into
        // min and max.
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public AABB m_82400_(double amount)
    {
        return new AABB(this.minX - amount, this.minY - amount, this.minZ - amount,
                this.maxX + amount, this.maxY + amount, this.maxZ + amount);
    }

    /**
     * Host side: whether the two boxes overlap.
     */
    public boolean intersects(AABB other)
    {
        return this.minX < other.maxX && this.maxX > other.minX
                && this.minY < other.maxY && this.maxY > other.minY
                && this.minZ < other.maxZ && this.maxZ > other.minZ;
    }
}
