// Stand-in for the host's class: Forge 47.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Keeps its listeners in priority order; among equal priorities, in the order they came.
 */
public class EventBus implements IEventBus
{
    private final List<Listener> listeners = new ArrayList<>();

    private record Listener(EventPriority priority, Consumer<Event> call)
    {
    }

    @Override
    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            // A SubscribeEvent method without exactly one parameter is skipped in this stub, while
            // Forge's bus throws IllegalArgumentException for it.
            if (subscribe == null || method.getParameterCount() != 1)
            {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            this.add(subscribe.priority(), event ->
            {
                if (type.isInstance(event))
                {
                    invoke(method, target, event);
                }
            });
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener)
    {
        // The event class that the listener takes is erased, so an event that it can't take is
        // passed over.
        this.add(EventPriority.NORMAL, event ->
        {
            try
            {
                ((Consumer<Event>) listener).accept(event);
            }
            catch (ClassCastException passedOver)
            {
                // not an event for this listener
            }
        });
    }

    @Override
    public boolean post(Event event)
    {
        for (Listener listener : List.copyOf(this.listeners))
        {
            // The loop ends at the first cancel here, but Forge still calls listeners that were
            // registered to receive canceled events.
            if (event.isCanceled())
            {
                break;
            }
            listener.call().accept(event);
        }
        return event.isCanceled();
    }

    private void add(EventPriority priority, Consumer<Event> call)
    {
        this.listeners.add(new Listener(priority, call));
        this.listeners.sort(Comparator.comparing(Listener::priority));
    }

    private static void invoke(Method method, Object target, Event event)
    {
        try
        {
            method.invoke(target, event);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() instanceof RuntimeException cause)
            {
                throw cause;
            }
            throw new IllegalStateException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
