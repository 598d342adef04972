// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity;

/**
 * The kind of an entity.
 */
public class EntityType
{
    private final String name;

    public EntityType(String name)
    {
        this.name = name;
    }

    public String m_20675_()
    {
        return "entity.minecraft." + this.name;
    }
}
