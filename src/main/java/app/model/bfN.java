package app.model;

import rx.android.schedulers.AndroidSchedulers;

/** The main thread's scheduler, as a bfF. */
public final class bfN {

    private bfN() {
    }

    public static bfF ˈᵗ() {
        return new bfF(AndroidSchedulers.mainThread());
    }
}
