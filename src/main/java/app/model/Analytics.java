package app.model;

/**
 * The names the callers give the one push manager: the channels report to it, the splash hands it
 * the launch intent, and the A/B groups ask it about plugins.
 */
public final class Analytics {
    public static final SchemeRouter instance = new SchemeRouter();
    public static final SchemeRouter pushManager = instance;
    public static final SchemeRouter launchHelper = instance;
    public static final SchemeRouter schemeRouter = instance;
    public static final SchemeRouter logger = instance;

    private Analytics() {
    }
}
