package app.model;

import rx.android.schedulers.AndroidSchedulers;

/** The main thread's scheduler, as the login screens name it. */
public final class ccd {

    private static final ccb MAIN_THREAD = new ccb(AndroidSchedulers.mainThread());

    private ccd() {
    }

    public static ccb ˊⅠ() {
        return MAIN_THREAD;
    }
}
