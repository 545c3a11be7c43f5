package app.model;

import java.util.concurrent.Callable;

import rx.schedulers.Schedulers;

/**
 * Loads the pages of a paged list (liked users, super like collections) for the session: each
 * page is fetched on the io scheduler when subscribed.
 */
public class PageLoader extends ScopedSubscriber {

    public PageLoader(UserSession userSession) {
        super(userSession);
    }

    /**
     * tag names the page in the logs; the mode and the keep flag are the callers' options and
     * change nothing here.
     */
    public final <T> dWe<T> observePage(String tag, int mode, Callable<? extends T> fetch, boolean keep) {
        BaseApi.logRequest("page " + tag);
        return dWe.<T>ˎ(fetch).ˋ(Schedulers.io());
    }

    /** A request of the session's, kept under the key (see UserSession.observe). */
    public final <T> dWe<T> observeScoped(String key, int mode, Callable<? extends T> call, boolean cache) {
        return owner.observe(key, mode, call, cache);
    }

    /**
     * The code keeps some of its names out of the source. This stand-in does not recover them:
     * it gives a stable name of its own for each, good as a request key.
     */
    public static String decodeString(int length, int offset, char key) {
        return "pages." + offset + "." + length + "." + (int) key;
    }
}
