// Stand-in for RxBus (com.blankj:rxbus, not served by any registry here): called members only.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Event bus keyed by tag: post(event, tag) reaches every callback subscribed under that tag whose
 * event type accepts the event (a null event reaches them all). Callbacks run on the main thread.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Subscription> subscriptions = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        synchronized (subscriptions) {
            subscriptions.add(new Subscription(subscriber, tag, callback));
        }
    }

    public void post(Object event, String tag) {
        final List<Subscription> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag) && s.accepts(event)) {
                    targets.add(s);
                }
            }
        }
        for (final Subscription s : targets) {
            mainHandler.post(() -> {
                boolean stillSubscribed;
                synchronized (subscriptions) {
                    stillSubscribed = subscriptions.contains(s);
                }
                if (stillSubscribed) {
                    s.deliver(event);
                }
            });
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                if (subscriptions.get(i).subscriber == subscriber) {
                    subscriptions.remove(i);
                }
            }
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<?> callback;
        final Class<?> eventType;

        Subscription(Object subscriber, String tag, Callback<?> callback) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.callback = callback;
            this.eventType = eventTypeOf(callback);
        }

        boolean accepts(Object event) {
            return event == null || eventType == null || eventType.isInstance(event);
        }

        @SuppressWarnings("unchecked")
        void deliver(Object event) {
            ((Callback<Object>) callback).onEvent(event);
        }

        /** The T of the subscriber's Callback<T> subclass, or null when it can't be read. */
        private static Class<?> eventTypeOf(Callback<?> callback) {
            Type type = callback.getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return null;
        }
    }
}
