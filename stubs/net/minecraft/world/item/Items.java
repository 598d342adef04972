// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * The items that MobGearHelper counts as gold whatever their kind, each a plain item.
 */
public class Items
{
    public static final Item f_42417_ = new Item("f_42417_", 0);
    public static final Item f_41912_ = new Item("f_41912_", 0);
    public static final Item f_42587_ = new Item("f_42587_", 0);
    public static final Item f_151053_ = new Item("f_151053_", 0);
    public static final Item f_150997_ = new Item("f_150997_", 0);
    public static final Item f_42436_ = new Item("f_42436_", 0);
    public static final Item f_42437_ = new Item("f_42437_", 0);
    public static final Item f_42677_ = new Item("f_42677_", 0);
    public static final Item f_42546_ = new Item("f_42546_", 0);
    public static final Item f_42524_ = new Item("f_42524_", 0);
    public static final Item f_42652_ = new Item("f_42652_", 0);
    public static final Item f_42777_ = new Item("f_42777_", 0);
    public static final Item f_42150_ = new Item("f_42150_", 0);
}
