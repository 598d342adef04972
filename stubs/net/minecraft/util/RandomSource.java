// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.util;

import java.util.Random;

/**
 * Random numbers, over java.util.Random.
 */
public class RandomSource
{
    private final Random random = new Random();

    public int m_188503_(int bound)
    {
        return this.random.nextInt(bound);
    }

    public double m_188500_()
    {
        return this.random.nextDouble();
    }

    public float m_188501_()
    {
        return this.random.nextFloat();
    }
}
