package app.model;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The schedulers of the share results and the TBH lists. */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static RxScheduler main() {
        return new RxScheduler(AndroidSchedulers.mainThread());
    }

    public static RxScheduler io() {
        return new RxScheduler(Schedulers.io());
    }
}
