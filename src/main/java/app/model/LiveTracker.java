package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the events of a page: an event name, the page it happens on, and its extra params. The
 * params may come as pairs, maps, JSON objects, arrays or lists of these, or as plain values given
 * in turn as name and value. Clicks, views and shows are told apart by their action type.
 */
public final class LiveTracker {

    private static final String CLICK = "click";
    private static final String VIEW = "view";
    private static final String SHOW = "show";

    private LiveTracker() {
    }

    /**
     * Queues the event on the app's tracker; before the app has made one, the event is dropped.
     */
    private static void send(String eventName, String pageId, String actionType, Object[] params) {
        EventTracker tracker = PutongApp.eventTracker != null ? PutongApp.eventTracker : EventTracker.instance;
        if (tracker != null) {
            tracker.track(eventName, pageId, null, actionType, null, toPairs(params));
        }
    }

    /**
     * The params as name-value pairs, in their order.
     */
    static List<Pair3<String, String>> toPairs(Object[] params) {
        List<Pair3<String, String>> pairs = new ArrayList<>();
        List<Object> plain = new ArrayList<>();
        if (params != null) {
            for (Object param : params) {
                add(pairs, plain, param);
            }
        }
        for (int i = 0; i + 1 < plain.size(); i += 2) {
            pairs.add(new Pair3<>(String.valueOf(plain.get(i)), String.valueOf(plain.get(i + 1))));
        }
        return pairs;
    }

    private static void add(List<Pair3<String, String>> pairs, List<Object> plain, Object param) {
        if (param == null) {
            return;
        }
        if (param instanceof Pair3) {
            Pair3 pair = (Pair3) param;
            pairs.add(new Pair3<>(String.valueOf(pair.first), String.valueOf(pair.second)));
        } else if (param instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) param;
            pairs.add(new Pair3<>(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
        } else if (param instanceof Map) {
            for (Object entry : ((Map) param).entrySet()) {
                add(pairs, plain, entry);
            }
        } else if (param instanceof JSONObject) {
            JSONObject json = (JSONObject) param;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                pairs.add(new Pair3<>(key, String.valueOf(json.opt(key))));
            }
        } else if (param instanceof Object[]) {
            for (Object item : (Object[]) param) {
                add(pairs, plain, item);
            }
        } else if (param instanceof Iterable) {
            for (Object item : (Iterable) param) {
                add(pairs, plain, item);
            }
        } else {
            plain.add(param);
        }
    }

    /**
     * The params as one JSON object, a later value of a name replacing an earlier one.
     */
    public static JSONObject toJson(Object... params) {
        JSONObject json = new JSONObject();
        try {
            for (Pair3<String, String> pair : toPairs(params)) {
                json.put(pair.first, pair.second);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static JSONObject toParams(Object... params) {
        return toJson(params);
    }

    // ---- events

    public static void track(String eventName, String pageId, Object... params) {
        send(eventName, pageId, null, params);
    }

    public static void trackEvent(String eventName, String pageId, Object... params) {
        track(eventName, pageId, params);
    }

    public static void logEvent(String eventName, String pageId, Object... params) {
        track(eventName, pageId, params);
    }

    public static void event(String eventName, String pageId, Object... params) {
        track(eventName, pageId, params);
    }

    public static void trackWith(String eventName, String pageId, Object... params) {
        track(eventName, pageId, params);
    }

    public static void trackWithPairs(String eventName, String pageId, Object... params) {
        track(eventName, pageId, params);
    }

    public static void trackWithParams(String eventName, String pageId, Object... params) {
        track(eventName, pageId, params);
    }

    // ---- clicks

    public static void trackClick(String eventName, String pageId, Object... params) {
        send(eventName, pageId, CLICK, params);
    }

    public static void click(String eventName, String pageId, Object... params) {
        trackClick(eventName, pageId, params);
    }

    public static void logClick(String eventName, String pageId, Object... params) {
        trackClick(eventName, pageId, params);
    }

    public static void logTap(String eventName, String pageId, Object... params) {
        trackClick(eventName, pageId, params);
    }

    public static void clickEvent(String eventName, String pageId, Object... params) {
        trackClick(eventName, pageId, params);
    }

    public static void clickEventWithParams(String eventName, String pageId, Object... params) {
        trackClick(eventName, pageId, params);
    }

    public static void trackClickWith(String eventName, String pageId, Object... params) {
        trackClick(eventName, pageId, params);
    }

    public static void trackClickWithParam(String eventName, String pageId, Object... params) {
        trackClick(eventName, pageId, params);
    }

    public static void trackClickWithParams(String eventName, String pageId, Object... params) {
        trackClick(eventName, pageId, params);
    }

    // ---- views

    public static void trackView(String eventName, String pageId, Object... params) {
        send(eventName, pageId, VIEW, params);
    }

    public static void view(String eventName, String pageId, Object... params) {
        trackView(eventName, pageId, params);
    }

    public static void logView(String eventName, String pageId, Object... params) {
        trackView(eventName, pageId, params);
    }

    public static void trackViewWithParams(String eventName, String pageId, Object... params) {
        trackView(eventName, pageId, params);
    }

    // ---- shows

    public static void trackShow(String eventName, String pageId, Object... params) {
        send(eventName, pageId, SHOW, params);
    }

    public static void show(String eventName, String pageId, Object... params) {
        trackShow(eventName, pageId, params);
    }

    public static void logShow(String eventName, String pageId, Object... params) {
        trackShow(eventName, pageId, params);
    }

    public static void showEvent(String eventName, String pageId, Object... params) {
        trackShow(eventName, pageId, params);
    }

    public static void expose(String eventName, String pageId, Object... params) {
        trackShow(eventName, pageId, params);
    }

    public static void trackExpose(String eventName, String pageId, Object... params) {
        trackShow(eventName, pageId, params);
    }

    public static void trackExposure(String eventName, String pageId, Object... params) {
        trackShow(eventName, pageId, params);
    }

    // ---- page events made by a page's tracker

    public static void track(StatEvent event) {
        StatisticsManager2.trackEvent(event);
    }

    public static void send(StatEvent event) {
        track(event);
    }

    public static void pageEvent(StatEvent event) {
        track(event);
    }

    public static void trackPage(StatEvent event) {
        track(event);
    }
}
