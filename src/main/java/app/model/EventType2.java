package app.model;

import android.os.Bundle;

/**
 * A lifecycle or state event of a screen or a loader. Events are compared by identity; CREATE is
 * the one event of type Created, so callers may also match it by type. An event may carry two
 * values, first and second.
 */
public class EventType2 {

    /**
     * The create event.
     */
    public static final class Created extends EventType2 {

        Created() {
            super("CREATE");
        }
    }

    public static final EventType2 CREATE = new Created();
    public static final EventType2 ACTIVE = new EventType2("ACTIVE");
    public static final EventType2 C = new EventType2("C");
    public static final EventType2 CLOSE = new EventType2("CLOSE");
    public static final EventType2 COLLECTION = new EventType2("COLLECTION");
    public static final EventType2 DESTROY = new EventType2("DESTROY");
    public static final EventType2 DESTROYED = new EventType2("DESTROYED");
    public static final EventType2 FOREGROUND = new EventType2("FOREGROUND");
    public static final EventType2 HIDDEN = new EventType2("HIDDEN");
    public static final EventType2 IDLE = new EventType2("IDLE");
    public static final EventType2 INACTIVE = new EventType2("INACTIVE");
    public static final EventType2 KIND_A = new EventType2("KIND_A");
    public static final EventType2 KIND_B = new EventType2("KIND_B");
    public static final EventType2 KIND_C = new EventType2("KIND_C");
    public static final EventType2 KIND_D = new EventType2("KIND_D");
    public static final EventType2 KIND_E = new EventType2("KIND_E");
    public static final EventType2 KIND_F = new EventType2("KIND_F");
    public static final EventType2 KIND_G = new EventType2("KIND_G");
    public static final EventType2 KIND_H = new EventType2("KIND_H");
    public static final EventType2 LOADED = new EventType2("LOADED");
    public static final EventType2 LOADING = new EventType2("LOADING");
    /** The map screens ask for their map on the screen's create. */
    public static final EventType2 MAP_READY = CREATE;
    public static final EventType2 ON_PAUSE = new EventType2("ON_PAUSE");
    public static final EventType2 ON_RESUME = new EventType2("ON_RESUME");
    public static final EventType2 ON_START = new EventType2("ON_START");
    public static final EventType2 ON_STOP = new EventType2("ON_STOP");
    public static final EventType2 PAUSE = new EventType2("PAUSE");
    public static final EventType2 PAUSED = new EventType2("PAUSED");
    public static final EventType2 POSITIVE_RESULT = new EventType2("POSITIVE_RESULT");
    public static final EventType2 READY = new EventType2("READY");
    public static final EventType2 RESET = new EventType2("RESET");
    public static final EventType2 RESUME = new EventType2("RESUME");
    public static final EventType2 RESUMED = new EventType2("RESUMED");
    public static final EventType2 SAVE_STATE = new EventType2("SAVE_STATE");
    public static final EventType2 SHOW = new EventType2("SHOW");
    public static final EventType2 SHOWN = new EventType2("SHOWN");
    public static final EventType2 START = new EventType2("START");
    public static final EventType2 STATE_ERROR = new EventType2("STATE_ERROR");
    public static final EventType2 STATE_KILLED = new EventType2("STATE_KILLED");
    public static final EventType2 STATE_VALID = new EventType2("STATE_VALID");
    public static final EventType2 STOP = new EventType2("STOP");
    public static final EventType2 STOPPED = new EventType2("STOPPED");
    public static final EventType2 SUCCESS = new EventType2("SUCCESS");
    public static final EventType2 VIEW_CREATED = new EventType2("VIEW_CREATED");
    public static final EventType2 DEFAULT = new EventType2("DEFAULT");
    public static final EventType2 DESTROY_VIEW = new EventType2("DESTROY_VIEW");
    public static final EventType2 TARGET = new EventType2("TARGET");
    public static final EventType2 STARTED = new EventType2("STARTED");
    public static final EventType2 PREVIEW = new EventType2("PREVIEW");
    public static final EventType2 VISIBLE = new EventType2("VISIBLE");
    public static final EventType2 INVISIBLE = new EventType2("INVISIBLE");
    public static final EventType2 HIDE = new EventType2("HIDE");
    public static final EventType2 COMPLETE = new EventType2("COMPLETE");
    public static final EventType2 EMPTY = new EventType2("EMPTY");
    public static final EventType2 ON_DESTROY = new EventType2("ON_DESTROY");
    public static final EventType2 RESTART_PUSH = new EventType2("RESTART_PUSH");
    public static final EventType2 RESUME_PUSH = new EventType2("RESUME_PUSH");

    // the steps a frag publishes beside the activity's (Frag's lifecycle)
    public static final EventType2 ATTACH = new EventType2("ATTACH");
    public static final EventType2 DETACH = new EventType2("DETACH");
    /** The host let go of the frag for good. */
    public static final EventType2 RELEASE = new EventType2("RELEASE");
    public static final EventType2 BACKGROUND = new EventType2("BACKGROUND");
    public static final EventType2 DONE = new EventType2("DONE");

    // the lower-case names some callers use
    public static final EventType2 destroy = DESTROY;
    public static final EventType2 loading = LOADING;
    public static final EventType2 resumed = RESUMED;
    public static final EventType2 start = START;
    public static final EventType2 pause = PAUSE;
    public static final EventType2 stop = STOP;
    public static final EventType2 end = COMPLETE;
    public static final EventType2 onResume = RESUME;
    public static final EventType2 resume = RESUME;

    private final String name;
    public final Object first;
    public final Object second;
    /** True for the states in which the screen shows: started, shown or resumed. */
    public final boolean visible;
    /** True for the states in which the screen is in front and takes input: resumed or active. */
    public final boolean active;
    /** Whether the frag is on screen after this step: started, resumed or back in the foreground. */
    public final boolean isForeground;

    EventType2(String name) {
        this(name, null, null);
    }

    public EventType2(String name, Object first, Object second) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.active = "RESUME".equals(name) || "RESUMED".equals(name) || "ON_RESUME".equals(name)
                || "ACTIVE".equals(name) || "FOREGROUND".equals(name);
        this.visible = active || "START".equals(name) || "STARTED".equals(name) || "ON_START".equals(name)
                || "SHOW".equals(name) || "SHOWN".equals(name) || "VISIBLE".equals(name);
        this.isForeground = "START".equals(name) || "RESUME".equals(name) || "FOREGROUND".equals(name);
    }

    @Override
    public String toString() {
        return name;
    }

    /** A frag's creation, with the state it was created with. */
    public static class Create extends EventType2 {
        public final Bundle bundle;

        public Create(Bundle bundle) {
            super("CREATE");
            this.bundle = bundle;
        }
    }

    /** A frag's view creation, with the state it was created with. */
    public static class CreateView extends EventType2 {
        public final Bundle bundle;

        public CreateView(Bundle bundle) {
            super("CREATE_VIEW");
            this.bundle = bundle;
        }
    }
}
