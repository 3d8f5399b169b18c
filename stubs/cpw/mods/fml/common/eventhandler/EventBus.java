// Stand-in for Forge 1.7.10's cpw.mods.fml.common.eventhandler.EventBus (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A working synchronous event bus: register(Object) collects the object's public methods annotated with
 * {@link SubscribeEvent} (one parameter, a subclass of Event); post(Event) calls every listener whose
 * parameter type accepts the event, ordered by priority then registration order.
 */
public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final EventPriority priority;
        final boolean receiveCanceled;
        final long order;

        Listener(Object target, Method method, Class<?> eventType, SubscribeEvent ann, long order) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.priority = ann.priority();
            this.receiveCanceled = ann.receiveCanceled();
            this.order = order;
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final Map<Object, Boolean> registered = new IdentityHashMap<Object, Boolean>();
    private long counter;

    public EventBus() {
    }

    public void register(Object target) {
        synchronized (listeners) {
            if (registered.containsKey(target)) {
                return;
            }
            List<Listener> found = new ArrayList<Listener>();
            for (Method m : target.getClass().getMethods()) {
                SubscribeEvent ann = findAnnotation(target.getClass(), m);
                if (ann == null) {
                    continue;
                }
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires "
                            + params.length + " arguments or its argument is not a subtype of Event");
                }
                m.setAccessible(true);
                found.add(new Listener(target, m, params[0], ann, counter++));
            }
            registered.put(target, Boolean.TRUE);
            for (Listener l : found) {
                int i = listeners.size();
                // keep the list sorted by priority, stable on registration order
                while (i > 0 && listeners.get(i - 1).priority.ordinal() > l.priority.ordinal()) {
                    i--;
                }
                listeners.add(i, l);
            }
        }
    }

    /** Looks for @SubscribeEvent on the method or on the method it overrides in a supertype. */
    private static SubscribeEvent findAnnotation(Class<?> cls, Method m) {
        SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
        if (ann != null) {
            return ann;
        }
        // Walks superclasses only; Forge's EventBus also finds the annotation on methods declared
        // in implemented interfaces.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method dm = c.getDeclaredMethod(m.getName(), m.getParameterTypes());
                ann = dm.getAnnotation(SubscribeEvent.class);
                if (ann != null) {
                    return ann;
                }
            } catch (NoSuchMethodException ignored) {
                // not declared at this level
            }
        }
        return null;
    }

    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<Listener>(listeners);
        }
        for (Listener l : snapshot) {
            if (!l.eventType.isInstance(event)) {
                continue;
            }
            if (event.isCanceled() && !l.receiveCanceled) {
                continue;
            }
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                // Wraps even a RuntimeException from the handler; Forge's EventBus rethrows a
                // handler's runtime exception or error as it is.
                throw new RuntimeException("Exception in event handler " + l.method + " for "
                        + event.getClass().getName(), cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot call event handler " + l.method, e);
            }
        }
        // Returns isCanceled for any event; Forge's post returns false for an event whose class is
        // not cancelable.
        return event.isCanceled();
    }
}
