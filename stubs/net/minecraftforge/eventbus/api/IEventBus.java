// Stand-in for the host's class: Forge 47.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * A bus that hands each posted event to its listeners.
 */
public interface IEventBus
{
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    /**
     * Host side: calls the listeners from HIGHEST to LOWEST, none after the event is canceled,
     * and tells whether it was canceled.
     */
    boolean post(Event event);
}
