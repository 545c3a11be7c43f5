package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics tracker: one instance (Holder.getInstance()) that takes StatEvents into the
 * event queue once StatisticsManager2.init3 has made it, holding earlier ones until then. The
 * static helpers track a page's events by name, page and parameters.
 */
public class Tracker {

    /** The single tracker, made on first use. */
    public static final class Holder {
        private static final Tracker INSTANCE = new Tracker();

        public static Tracker getInstance() {
            return INSTANCE;
        }
    }

    /** Moves the events tracked before the queue existed into it; run after a refresh. */
    public static final class RefreshTask implements Runnable {
        private final Tracker tracker;

        public RefreshTask(Tracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public final void run() {
            tracker.flushPending();
        }
    }

    /** Keeps the time a caller last recorded, e.g. when a tracked page was opened. */
    public static final class Recorder {
        public long time;

        public void record(long time) {
            this.time = time;
        }
    }

    public boolean initialized;
    public EventQueue eventQueue;
    public final Recorder recorder = new Recorder();
    /** Where the events take the device's location from. */
    public StatListener listener;
    private final List<StatEvent> pending = new ArrayList<>();

    public static Tracker getInstance() {
        return Holder.getInstance();
    }

    public void trackEvent(StatEvent event) {
        if (event == null) {
            return;
        }
        synchronized (pending) {
            if (eventQueue == null) {
                pending.add(event);
                return;
            }
        }
        eventQueue.insert(event);
    }

    /** Moves the events tracked so far into the queue, where they are kept until sent. */
    public static void flush() {
        getInstance().flushPending();
    }

    final void flushPending() {
        List<StatEvent> events;
        synchronized (pending) {
            if (eventQueue == null || pending.isEmpty()) {
                return;
            }
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (StatEvent event : events) {
            eventQueue.insert(event);
        }
    }

    /** The pairs as one JSON object, first by name; pairs with a null name are left out. */
    public static JSONObject toJson(Pair3... params) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (Pair3 pair : params) {
                if (pair == null || pair.first == null) {
                    continue;
                }
                try {
                    json.put(String.valueOf(pair.first), pair.second);
                } catch (JSONException e) {
                    // a name JSON cannot hold is skipped
                }
            }
        }
        return json;
    }

    /** A page event: its name, the page it happened on and its parameters. */
    public static void event(String eventName, String page, Pair3... params) {
        track(eventName, page, toJson(params));
    }

    public static void track(String eventName, String page, JSONObject params) {
        StatEvent event = new StatEvent();
        event.type = EventType.MOUDULE_CLICK;
        event.eventName = eventName;
        event.label = page;
        event.params = params;
        Holder.getInstance().trackEvent(event);
    }

    public static void click(String eventName, String page) {
        track(eventName, page, new JSONObject());
    }

    /** The same click under the names the screens log it by. */
    public static void trackClick(String eventName, String page) {
        click(eventName, page);
    }

    /** A new set of parameters for an event, filled by nothing beyond the event's name and page. */
    public static JSONObject extras() {
        return new JSONObject();
    }

    public static void logSwipe(String eventName, String page) {
        click(eventName, page);
    }

    public static void trackShow(String eventName, String page) {
        track(eventName, page, new JSONObject());
    }

    public static void trackClickWithParams(String eventName, String page, JSONObject params) {
        track(eventName, page, params);
    }

    public final void log(StatEvent event) {
        trackEvent(event);
    }

    /** An event with the pairs collected for it, on no page. */
    public final void log(String eventName, List<Pair3> params) {
        track(eventName, null, toJson(params.toArray(new Pair3[0])));
    }

    /** An event with its extra parameters, on the given page. */
    public static void trackEvent(String eventName, String page, JSONObject extras) {
        track(eventName, page, extras);
    }

    /** A click with its parameters, under the name the pre-permission page logs it by. */
    public static void clickWith(String eventName, String page, Pair3... params) {
        event(eventName, page, params);
    }

    /** The extras of an event from its key and value pairs. */
    public static JSONObject extras(Pair3... params) {
        return toJson(params);
    }

    /** Tracks the event with the others, to be sent with them. */
    public static void send(StatEvent event) {
        getInstance().trackEvent(event);
    }
}
