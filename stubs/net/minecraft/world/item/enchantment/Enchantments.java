// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item.enchantment;

/**
 * The enchantments that GearComparator reads, named here as it names them.
 */
public class Enchantments
{
    public static final Enchantment f_44977_ = new Enchantment(); // sharpness
    public static final Enchantment f_44978_ = new Enchantment(); // smite
    public static final Enchantment f_44979_ = new Enchantment(); // bane of arthropods
    public static final Enchantment f_44981_ = new Enchantment(); // fire aspect
    public static final Enchantment f_44980_ = new Enchantment(); // knockback
    public static final Enchantment f_44982_ = new Enchantment(); // looting
    public static final Enchantment f_44983_ = new Enchantment(); // sweeping
    public static final Enchantment f_44984_ = new Enchantment(); // efficiency
    public static final Enchantment f_44988_ = new Enchantment(); // power
    public static final Enchantment f_44989_ = new Enchantment(); // punch
    public static final Enchantment f_44990_ = new Enchantment(); // flame
    public static final Enchantment f_44952_ = new Enchantment(); // infinity
    public static final Enchantment f_44986_ = new Enchantment(); // unbreaking
    public static final Enchantment f_44960_ = new Enchantment(); // quick charge
    public static final Enchantment f_44961_ = new Enchantment(); // piercing
    public static final Enchantment f_44959_ = new Enchantment(); // multishot
    public static final Enchantment f_44965_ = new Enchantment(); // protection
    public static final Enchantment f_44966_ = new Enchantment(); // fire protection
    public static final Enchantment f_44968_ = new Enchantment(); // blast protection
    public static final Enchantment f_44969_ = new Enchantment(); // projectile protection
    public static final Enchantment f_44972_ = new Enchantment(); // thorns
    public static final Enchantment f_44962_ = new Enchantment(); // mending
    public static final Enchantment f_44955_ = new Enchantment(); // loyalty
    public static final Enchantment f_44957_ = new Enchantment(); // riptide
    public static final Enchantment f_44958_ = new Enchantment(); // channeling
    public static final Enchantment f_44956_ = new Enchantment(); // impaling
}
