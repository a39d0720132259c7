package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.blankj:rxbus, which is not served here. Only the members the app calls:
 * post(event) hands the event, on the posting thread, to every subscribed callback whose type
 * parameter is the event's type (or a supertype); unregister drops a subscriber's callbacks.
 */
public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final List<Entry> entries = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        Class<?> type = (Class<?>) ((ParameterizedType) callback.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        synchronized (entries) {
            entries.add(new Entry(subscriber, type, callback));
        }
    }

    public void unregister(Object subscriber) {
        synchronized (entries) {
            entries.removeIf(entry -> entry.subscriber == subscriber);
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        List<Entry> targets = new ArrayList<>();
        synchronized (entries) {
            for (Entry entry : entries) {
                if (entry.type.isInstance(event)) {
                    targets.add(entry);
                }
            }
        }
        for (Entry entry : targets) {
            ((Callback<Object>) entry.callback).onEvent(event);
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Entry {
        final Object subscriber;
        final Class<?> type;
        final Callback<?> callback;

        Entry(Object subscriber, Class<?> type, Callback<?> callback) {
            this.subscriber = subscriber;
            this.type = type;
            this.callback = callback;
        }
    }
}
