package app.model;

import java.util.ArrayList;

/**
 * The pages open now, oldest first, as their trackers register them: a tracked event names the
 * page below its own as the one the user came from.
 */
public final class FragNotifier {

    private static final ArrayList<Object> openPages = new ArrayList<>();

    private FragNotifier() {
    }

    public static synchronized void register(Object page) {
        openPages.remove(page);
        openPages.add(page);
    }

    public static synchronized void unregister(Object page) {
        openPages.remove(page);
    }

    public static void onCreated(Object page) {
        register(page);
    }

    public static void onDestroyed(Object page) {
        unregister(page);
    }

    /** A page that comes back to the front is the newest again. */
    public static void notifyResume(Object page) {
        register(page);
    }

    public static void notifyPause(Object page) {
        unregister(page);
    }

    public static void enter(Object page) {
        register(page);
    }

    public static void leave(Object page) {
        unregister(page);
    }

    /** The page opened before the given one, or null when it is the first or not open. */
    static synchronized Object previous(Object page) {
        int index = openPages.indexOf(page);
        return index > 0 ? openPages.get(index - 1) : null;
    }
}
