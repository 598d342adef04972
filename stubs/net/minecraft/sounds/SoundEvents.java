// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.sounds;

/**
 * The sounds that the mod plays.
 */
public class SoundEvents
{
    /**
     * An item is picked up.
     */
    public static final SoundEvent f_12019_ = new SoundEvent();
}
