package app.model;

import rx.functions.Action1;

/**
 * A moment of the shared-moments preview could not be loaded again: the page keeps the moment it
 * has, and the error is logged.
 */
public final class PreviewErrorAction implements Action1<Throwable> {

    private static final PreviewErrorAction INSTANCE = new PreviewErrorAction();

    public static PreviewErrorAction create() {
        return INSTANCE;
    }

    @Override
    public final void call(Throwable error) {
        android.util.Log.w("MomentsPreview", "moment not refreshed", error);
    }
}
