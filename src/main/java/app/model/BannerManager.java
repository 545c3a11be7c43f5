package app.model;

import java.util.concurrent.Callable;

import rx.schedulers.Schedulers;

/**
 * Loads the banners the main screen shows at the top of its pages. Each load runs its call on the
 * io scheduler when subscribed.
 */
public final class BannerManager {
    final UserSession component;

    public BannerManager(UserSession component) {
        this.component = component;
    }

    /**
     * key names the load in the logs; the mode and the cache flag are the callers' options and
     * change nothing here.
     */
    public final <T> dWe<T> load(String key, int mode, Callable<? extends T> call, boolean cache) {
        BaseApi.logRequest("banner " + key);
        return dWe.<T>ˎ(call).ˋ(Schedulers.io());
    }

    /**
     * The code keeps some of its names out of the source. This stand-in does not recover them:
     * it gives a stable name of its own for each, good as a request key.
     */
    public static String decode(int[] code, int length) {
        StringBuilder name = new StringBuilder("banner");
        if (code != null && code.length > 0) {
            name.append('.').append(Integer.toHexString(code[code.length - 1]));
        }
        return name.append('.').append(length).toString();
    }
}
