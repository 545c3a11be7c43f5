package app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The statistics events stored on the device until they are sent, and the user info sent with
 * them. QC and PC are the tasks StatisticsManager2 runs on it off the caller's thread.
 */
public class EventQueue {

    /** Hands a copy of the stored events to a callback; a missing queue gives an empty list. */
    public static final class QC implements Runnable {
        private final EventQueue queue;
        private final DataCallback callback;

        public QC(EventQueue queue, DataCallback callback) {
            this.queue = queue;
            this.callback = callback;
        }

        @Override
        public final void run() {
            callback.onData(queue != null ? queue.events() : new ArrayList<>());
        }
    }

    /** Stores one user info value under its name. */
    public static final class PC implements Runnable {
        private final EventQueue queue;
        private final String name;
        private final Object value;

        public PC(EventQueue queue, String name, Object value) {
            this.queue = queue;
            this.name = name;
            this.value = value;
        }

        @Override
        public final void run() {
            queue.putUserInfo(name, value);
        }
    }

    final Context context;
    private final List<StatEvent> events = new ArrayList<>();
    private final Map<String, Object> userInfo = new HashMap<>();

    EventQueue(Context context) {
        this.context = context;
    }

    public static EventQueue createQueue(Context context) {
        return new EventQueue(context.getApplicationContext());
    }

    public synchronized void insert(StatEvent event) {
        events.add(event);
    }

    public synchronized List<StatEvent> events() {
        return new ArrayList<>(events);
    }

    public synchronized void putUserInfo(String name, Object value) {
        userInfo.put(name, value);
    }
}
