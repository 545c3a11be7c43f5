package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

/**
 * Shared stateless instance. The error must be a Throwable and goes to PlacesFrag.onSubmitError.
 */
public final class SubmitErrorHandler implements Callback {
    public static final SubmitErrorHandler INSTANCE = new SubmitErrorHandler();

    @Override
    public final void call(Object error) {
        PlacesFrag.onSubmitError((Throwable) error);
    }
}
