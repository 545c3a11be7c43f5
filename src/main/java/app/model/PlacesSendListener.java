/*
 * MessageDialog send listener bound to a fragment and an Estate. Each send passes the fragment,
 * the estate, the dialog and the typed message to PlacesFrag's static onSendMessage.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesSendListener implements MessageDialog.OnMessageSendListener {
    public PlacesSendListener(PlacesFrag fragment, Estate places) {
        this.fragment = fragment;
        this.places = places;
    }

    private final PlacesFrag fragment;
    private final Estate places;

    @Override
    public final void onSend(MessageDialog dialog, String message) {
        PlacesFrag.onSendMessage(fragment, places, dialog, message);
    }
}
