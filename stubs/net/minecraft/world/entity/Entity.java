// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Something in a level, at a position, with a box 0.6 wide and 1.8 high.
 */
public abstract class Entity
{
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType type;
    private final RandomSource random = new RandomSource();
    private final CompoundTag persistentData = new CompoundTag();
    private double x;
    private double y;
    private double z;
    private boolean removed;

    /**
     * Here the type is made from the class's simple name; the game's Entity constructor is given
     * an EntityType by its caller instead.
     */
    protected Entity(Level level)
    {
        this.level = level;
        // Zombie gives zombie, WitherSkeleton wither_skeleton.
        this.type = new EntityType(this.getClass().getSimpleName().replaceAll("(?<=[a-z])(?=[A-Z])", "_").toLowerCase(Locale.ROOT));
    }

    public Level m_9236_()
    {
        return this.level;
    }

    public UUID m_20148_()
    {
        return this.uuid;
    }

    public AABB m_20191_()
    {
        return new AABB(this.x - 0.3, this.y, this.z - 0.3, this.x + 0.3, this.y + 1.8, this.z + 0.3);
    }

    public double m_20185_()
    {
        return this.x;
    }

    public double m_20186_()
    {
        return this.y;
    }

    public double m_20189_()
    {
        return this.z;
    }

    /**
     * Host side: moves the entity.
     */
    public void setPos(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20280_(Entity other)
    {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        double dz = this.z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_6084_()
    {
        return !this.removed;
    }

    public boolean m_213877_()
    {
        return this.removed;
    }

    public void m_146870_()
    {
        this.removed = true;
    }

    public ItemEntity m_19983_(ItemStack stack)
    {
        ItemEntity drop = new ItemEntity(this.level, this.x, this.y, this.z, stack);
        this.level.addFreshEntity(drop);
        return drop;
    }

    public EntityType m_6095_()
    {
        return this.type;
    }

    /**
     * There is no sound device here, so the sound is not heard.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch)
    {
    }

    public boolean m_20159_()
    {
        return false;
    }

    public RandomSource m_217043_()
    {
        return this.random;
    }

    public CompoundTag getPersistentData()
    {
        return this.persistentData;
    }
}
