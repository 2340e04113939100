// Stand-in for RxBus (com.hwangjr.rxbus), which no registry serves: a small working replacement
// holding only what the app uses.
package com.hwangjr.rxbus;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.entity.DeadEvent;
import com.hwangjr.rxbus.thread.EventThread;
import com.hwangjr.rxbus.thread.ThreadEnforcer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A bus of tagged events. {@link #post(String, Object)} calls, on each one's {@link EventThread},
 * every {@link Subscribe} method of the registered objects that lists the tag and whose parameter
 * type accepts the event. An event that reaches none is posted again as a {@link DeadEvent} under
 * {@link Tag#DEFAULT}.
 */
public class Bus {

    private final ThreadEnforcer enforcer;
    /** Registered object -> its subscriber methods. */
    private final Map<Object, List<Subscriber>> subscribers = new ConcurrentHashMap<>();

    public Bus(ThreadEnforcer enforcer, String identifier) {
        this.enforcer = enforcer;
    }

    /** Adds the object's subscriber methods, its superclasses' included. A second call changes nothing. */
    public void register(Object object) {
        enforcer.enforce(this);
        List<Subscriber> found = new ArrayList<>();
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            // Unlike RxBus, @Produce methods are not looked for, so registering delivers no
            // produced event.
            for (Method m : c.getDeclaredMethods()) {
                Subscribe s = m.getAnnotation(Subscribe.class);
                if (s == null || m.isBridge()) {
                    continue;
                }
                if (m.getParameterTypes().length != 1) {
                    throw new IllegalArgumentException("@Subscribe method needs one parameter: " + m);
                }
                // Anonymous and private classes: their methods are not reachable otherwise.
                m.setAccessible(true);
                String[] tags;
                if (s.tags().length == 0) {
                    tags = new String[]{Tag.DEFAULT};
                } else {
                    tags = new String[s.tags().length];
                    for (int i = 0; i < tags.length; i++) {
                        tags[i] = s.tags()[i].value();
                    }
                }
                found.add(new Subscriber(object, m, tags, s.thread()));
            }
        }
        subscribers.putIfAbsent(object, new CopyOnWriteArrayList<>(found));
    }

    /** Removes the object's subscriber methods; events on their way to it are dropped. */
    public void unregister(Object object) {
        enforcer.enforce(this);
        subscribers.remove(object);
    }

    public void post(String tag, Object event) {
        enforcer.enforce(this);
        boolean delivered = false;
        for (List<Subscriber> list : subscribers.values()) {
            for (Subscriber s : list) {
                if (s.accepts(tag, event)) {
                    delivered = true;
                    s.thread.execute(() -> {
                        if (subscribers.get(s.target) == list) {
                            s.invoke(event);
                        }
                    });
                }
            }
        }
        if (!delivered && !(event instanceof DeadEvent)) {
            post(Tag.DEFAULT, new DeadEvent());
        }
    }

    private static final class Subscriber {
        final Object target;
        final Method method;
        final String[] tags;
        final EventThread thread;

        Subscriber(Object target, Method method, String[] tags, EventThread thread) {
            this.target = target;
            this.method = method;
            this.tags = tags;
            this.thread = thread;
        }

        boolean accepts(String tag, Object event) {
            if (!method.getParameterTypes()[0].isInstance(event)) {
                return false;
            }
            for (String t : tags) {
                if (t.equals(tag)) {
                    return true;
                }
            }
            return false;
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
