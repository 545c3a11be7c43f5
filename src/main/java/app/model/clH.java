package app.model;

import rx.functions.Action1;

/**
 * Logs a failure of the feed page load.
 */
public final class clH implements Action1<Throwable> {

    public static final clH ˋ = new clH();

    private clH() {
    }

    @Override
    public final void call(Throwable error) {
        android.util.Log.w("ProfileFrag", "feed page load failed", error);
    }
}
