// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * A level with no terrain: its entities and its game time.
 */
public class Level
{
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    public Level(boolean clientSide)
    {
        this.clientSide = clientSide;
    }

    public boolean m_5776_()
    {
        return this.clientSide;
    }

    public long m_46467_()
    {
        return this.gameTime;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate)
    {
        return this.entities.stream()
                .filter(entity -> type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().intersects(box))
                .map(type::cast)
                .filter(predicate)
                .collect(Collectors.toList());
    }

    /**
     * Host side: adds the entity unless a listener cancels its EntityJoinLevelEvent.
     */
    public boolean addFreshEntity(Entity entity)
    {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
        {
            return false;
        }
        this.entities.add(entity);
        return true;
    }

    /**
     * Host side: one game tick. Each living entity still in the level gets its tick event; a mob
     * then runs its goals and takes a step along its navigation.
     */
    public void tick()
    {
        this.gameTime++;
        this.entities.removeIf(Entity::m_213877_);
        for (Entity entity : List.copyOf(this.entities))
        {
            if (entity instanceof LivingEntity living && !living.m_213877_())
            {
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
                if (living instanceof Mob mob)
                {
                    mob.f_21345_.tick();
                    mob.m_21573_().tick();
                }
            }
        }
    }
}
