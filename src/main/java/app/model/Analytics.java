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

    /** True while the user has no likers to show on the likes card. */
    public static boolean hasNoLikers() {
        return PickCardFactory.hasNoLikers();
    }
}
