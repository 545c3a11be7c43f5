package app.model;

import com.p1.mobile.putong.api.push.PushTrackData;

import rx.functions.Action0;

/**
 * Reports what happens to pushes: a notification's click (its track data goes out off the main
 * thread) and the session a push or a return to the app starts.
 */
public final class PushHelper {

    private PushHelper() {
    }

    public static void recordClick(PushTrackData data) {
        final PushTrackTask task = new PushTrackTask(data);
        Observable2.runAsync(new Action0() {
            @Override
            public void call() {
                task.run();
            }
        });
    }

    /**
     * immediate sends the session event at once instead of with the next batch.
     */
    public static void reportSession(boolean immediate) {
        PutongApp.trackEventInternal(immediate, "session", new Object[0]);
    }
}
