package app.model;

import rx.android.schedulers.AndroidSchedulers;

/** The main thread's scheduler, as the login screens name it. */
public final class VerifyCodeMainThreadScheduler {

    private static final VerifyCodeScheduler MAIN_THREAD = new VerifyCodeScheduler(AndroidSchedulers.mainThread());

    private VerifyCodeMainThreadScheduler() {
    }

    public static VerifyCodeScheduler ˊⅠ() {
        return MAIN_THREAD;
    }
}
