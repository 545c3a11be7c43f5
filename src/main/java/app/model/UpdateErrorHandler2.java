/*
 * Shared error callback that casts the error to Throwable and forwards it to PlacesFrag's static
 * update-error handler.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class UpdateErrorHandler2 implements Callback {
    public static final UpdateErrorHandler2 INSTANCE = new UpdateErrorHandler2();

    @Override
    public final void call(Object error) {
        PlacesFrag.onUpdateError((Throwable) error);
    }
}
