package app.model;

import android.os.Bundle;

/**
 * A step of a frag's lifecycle as Frag publishes it. Create and CreateView carry the saved state;
 * every other step is a shared instance, compared by identity.
 */
public class ActivityEvent {

    public static final ActivityEvent ATTACH = new ActivityEvent("ATTACH");
    public static final ActivityEvent VIEW_CREATED = new ActivityEvent("VIEW_CREATED");
    public static final ActivityEvent START = new ActivityEvent("START");
    public static final ActivityEvent RESUME = new ActivityEvent("RESUME");
    public static final ActivityEvent PAUSE = new ActivityEvent("PAUSE");
    public static final ActivityEvent STOP = new ActivityEvent("STOP");
    public static final ActivityEvent DESTROY_VIEW = new ActivityEvent("DESTROY_VIEW");
    public static final ActivityEvent DESTROY = new ActivityEvent("DESTROY");
    public static final ActivityEvent DETACH = new ActivityEvent("DETACH");
    /**
     * The host let go of the frag for good.
     */
    public static final ActivityEvent RELEASE = new ActivityEvent("RELEASE");
    public static final ActivityEvent FOREGROUND = new ActivityEvent("FOREGROUND");
    public static final ActivityEvent BACKGROUND = new ActivityEvent("BACKGROUND");
    public static final ActivityEvent DONE = new ActivityEvent("DONE");
    public static final ActivityEvent onResume = RESUME;
    public static final ActivityEvent resume = RESUME;
    public static final ActivityEvent pause = PAUSE;
    public static final ActivityEvent destroy = DESTROY;

    private final String name;

    /**
     * Whether the frag is on screen after this step: started, resumed or back in the foreground.
     */
    public final boolean isForeground;

    ActivityEvent(String name) {
        this.name = name;
        this.isForeground = "START".equals(name) || "RESUME".equals(name) || "FOREGROUND".equals(name);
    }

    @Override
    public String toString() {
        return name;
    }

    public static class Create extends ActivityEvent {
        public final Bundle bundle;

        public Create(Bundle bundle) {
            super("CREATE");
            this.bundle = bundle;
        }
    }

    public static class CreateView extends ActivityEvent {
        public final Bundle bundle;

        public CreateView(Bundle bundle) {
            super("CREATE_VIEW");
            this.bundle = bundle;
        }
    }
}
