package app.model;

import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Runs the small sync jobs the say-hi page hands in (fetching its bubbles, sending the greeted
 * users): each job runs once on the io scheduler as soon as it is submitted, and an error is
 * logged rather than raised.
 */
public final class SyncController {
    final UserSession component;
    /** The say-hi page's nearby users as the last fetch brought them, with the fetch's time. */
    public final BehaviorSubject<Pair<Long, ArrayList<UserProfile7>>> timedNoteLists = BehaviorSubject.create();
    /** The conversations the say-hi page's greetings have opened, as last synced. */
    public final BehaviorSubject<ArrayList<ConversationState>> noteLists = BehaviorSubject.create();

    public SyncController(UserSession component) {
        this.component = component;
    }

    /**
     * Starts the job now. key names it in the logs; the mode and the cache flag are the callers'
     * options and change nothing here.
     */
    public final <T> Subscription submit(String key, int mode, Callable<? extends T> task, boolean cache) {
        BaseApi.logRequest("sync " + key);
        return dWe.<T>ˎ(task).ˋ(Schedulers.io()).subscribe(result -> { }, ErrorLogger2::logError);
    }

    /** What a job that has nothing to bring back returns. */
    public static Object loadEmpty() {
        return DefaultHolder.INSTANCE;
    }

    /**
     * The code keeps some of its names out of the source. This stand-in does not recover them:
     * it gives a stable name of its own for each, good as a request key.
     */
    public static String decodeString(boolean flag, int[] code, byte[] bits) {
        StringBuilder name = new StringBuilder("sync");
        if (code != null) {
            for (int part : code) {
                name.append('.').append(part);
            }
        }
        return name.toString();
    }
}
