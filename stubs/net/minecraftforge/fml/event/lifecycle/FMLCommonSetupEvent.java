// Stand-in for the host's class: Forge 47.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Posted by the host on the mod bus once the mod is constructed.
 */
public class FMLCommonSetupEvent extends Event
{
}
