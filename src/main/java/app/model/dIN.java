package app.model;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The main thread's scheduler (rx-android's AndroidSchedulers) under the credit score page's name.
 */
public final class dIN {

    private dIN() {
    }

    public static dIC ʼᵁ() {
        return new dIC(AndroidSchedulers.mainThread());
    }
}
