package app.model;

import rx.android.schedulers.AndroidSchedulers;

/** The main thread's scheduler, as a TbhScheduler. */
public final class TbhMainThreadSchedulers {

    private TbhMainThreadSchedulers() {
    }

    public static TbhScheduler ˈᵗ() {
        return new TbhScheduler(AndroidSchedulers.mainThread());
    }
}
