package app.model;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The app's short name for RxAndroid's schedulers: ˏ is the main thread's.
 */
public final class MainThreadSchedulers {

    private MainThreadSchedulers() {
    }

    public static Scheduler ˏ() {
        return AndroidSchedulers.mainThread();
    }
}
