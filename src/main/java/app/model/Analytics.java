package app.model;

/**
 * The names the callers give the one push manager: the channels report to it, the splash hands it
 * the launch intent, and the A/B groups ask it about plugins. The application's globals (app, tracker,
 * events and the rest) are PutongApp's own fields, set in its onCreate, read here under this name.
 */
public final class Analytics extends PutongApp {
    public static final SchemeRouter instance = new SchemeRouter();
    public static final SchemeRouter pushManager = instance;
    public static final SchemeRouter launchHelper = instance;
    public static final SchemeRouter schemeRouter = instance;
    public static final SchemeRouter logger = instance;

    /** The app's event tracker under the sign-up screens' names; the tracker sets them when made. */
    public static EventTracker eventLog;
    public static EventTracker counter;

    private Analytics() {
    }

    /** EventLogger's view under this name; parameters that hold nothing are left out. */
    public static void logView(String eventName, String page, org.json.JSONObject params) {
        EventLogger.logView(eventName, page, params == null || params.length() == 0 ? null : params);
    }

    /** EventLogger's click under this name; parameters that hold nothing are left out. */
    public static void logClick(String eventName, String page, org.json.JSONObject params) {
        EventLogger.logClick(eventName, page, params == null || params.length() == 0 ? null : params);
    }

    /** True while the user has no likers to show on the likes card. */
    public static boolean hasNoLikers() {
        return PickCardFactory.hasNoLikers();
    }
}
