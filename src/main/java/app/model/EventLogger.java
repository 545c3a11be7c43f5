package app.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Page events (a view shown, a click, a logged event with its attributes) for the app's tracker:
 * each is tracked with the page it happened on as the current view and the page session as the
 * previous one.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logClick(String clickPoint, String page, Object session) {
        PutongApp.tracker.track(clickPoint, page, session == null ? null : String.valueOf(session), "click", null, null);
    }

    public static void logView(String viewPoint, String page, Object session) {
        PutongApp.tracker.track(viewPoint, page, session == null ? null : String.valueOf(session), "view", null, null);
    }

    /** An event with the attributes in the JSON object, as name and value pairs. */
    public static void log(String event, String page, JSONObject attributes) {
        List<Pair3<String, String>> params = new ArrayList<>();
        if (attributes != null) {
            Iterator<String> keys = attributes.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.add(new Pair3<>(key, String.valueOf(attributes.opt(key))));
            }
        }
        PutongApp.tracker.track(event, page, null, null, null, params);
    }

    /** Sends a page's event, as its tracker built it. */
    public static void log(StatEvent event) {
        LiveTracker.track(event);
    }
}
