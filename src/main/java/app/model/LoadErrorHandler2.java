/*
 * Shared error callback that casts the error to Throwable and passes it to PlacesFrag's static
 * load-error handler.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class LoadErrorHandler2 implements Callback {
    public static final LoadErrorHandler2 INSTANCE = new LoadErrorHandler2();

    @Override
    public final void call(Object error) {
        PlacesFrag.onLoadError((Throwable) error);
    }
}
