/*
 * Callback bound to a fragment and a MessageDialog. It casts the result to ErrorResponse and
 * forwards all three to PlacesFrag's static onMessageResult.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesInfoCallback implements Callback {
    private final PlacesFrag fragment;
    private final MessageDialog dialog;

    public PlacesInfoCallback(PlacesFrag fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void call(Object result) {
        PlacesFrag.onMessageResult(fragment, dialog, (ErrorResponse) result);
    }
}
