// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values kept with an entity; only longs are needed here.
 */
public class CompoundTag
{
    private final Map<String, Long> longs = new HashMap<>();

    public void m_128356_(String key, long value)
    {
        this.longs.put(key, value);
    }

    public boolean m_128441_(String key)
    {
        return this.longs.containsKey(key);
    }

    public long m_128454_(String key)
    {
        return this.longs.getOrDefault(key, 0L);
    }

    public void m_128473_(String key)
    {
        this.longs.remove(key);
    }
}
