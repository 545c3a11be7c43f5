package app.model;

import android.content.Context;

/**
 * The main-thread posting helpers under the name the screens use; each call is UiHandler's, so
 * tasks posted for an Act or a Frag are dropped with that screen.
 */
public final class Handlers {

    public static void post(Runnable runnable) {
        UiHandler.post(runnable);
    }

    /** Posts for a Frag, an Act or any other owner; see UiHandler.postDelayed. */
    public static void postDelayed(Object owner, Runnable runnable, long delayMs) {
        UiHandler.postDelayed(owner, runnable, delayMs);
    }

    public static void postDelayedOn(Context context, Runnable runnable, long delayMs) {
        UiHandler.postDelayedOn(context, runnable, delayMs);
    }

    public static void removeCallbacks(Runnable runnable) {
        UiHandler.removeCallbacks(runnable);
    }
}
