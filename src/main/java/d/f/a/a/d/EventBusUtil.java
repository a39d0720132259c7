package d.f.a.a.d;

import com.blankj.rxbus.RxBus;

/**
 * The app's event bus, on RxBus.
 */
public class EventBusUtil {
    private static final EventBusUtil INSTANCE = new EventBusUtil();

    public static EventBusUtil getInstance() {
        return INSTANCE;
    }

    public <T> void register(Object subscriber, RxBus.Callback<T> callback) {
        // The callback is tied to the subscriber object, which unregister takes.
        RxBus.getDefault().subscribe(subscriber, callback);
    }

    /**
     * Drops every callback of the subscriber; a subscriber never unregistered stays referenced by
     * the bus.
     */
    public void unregister(Object subscriber) {
        RxBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        RxBus.getDefault().post(event);
    }
}
