package app.model;

import android.util.Log;

import rx.functions.Action0;

/**
 * Runs when the birthday picker closes; the picked date is saved by the picker's own callback.
 */
public final class BirthdayCallback implements Action0 {

    public static final BirthdayCallback instance = new BirthdayCallback();

    private BirthdayCallback() {
    }

    @Override
    public final void call() {
        Log.d("ProfileEdit", "birthday picker closed");
    }
}
