package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;
import com.p1.mobile.putong.newui.mediapicker.PlaceListener;

/**
 * Handles a picked place. It closes any open location dialog, then replaces the post location.
 */
public final class CaptionPlaceConsumer implements Action1 {
    private final PlaceListener listener;

    @Override
    public final void call(Object placeInfo) {
        PlaceInfo place = (PlaceInfo) placeInfo;
        // Dismiss only when a dialog is set. A null dialog is skipped.
        if (listener.captionAct.locationDialog != null) {
            listener.captionAct.locationDialog.dismiss();
        }
        // Store the picked place as the post's location and show its name
        NewCaptionAct.setPostLocation(listener.captionAct, new PostLocation());
        // A fresh PostLocation was just set, so each read here hits that new object, not an
        // earlier pick.
        NewCaptionAct.getPostLocation(listener.captionAct).name = place.getName();
        NewCaptionAct.getPostLocation(listener.captionAct).address = place.getAddress();
        NewCaptionAct.getPostLocation(listener.captionAct).location = place.getLocation();
        // In the new layout the picked name goes to the header title, otherwise to locationText.
        if (UiConfig.useNewLayout()) {
            CaptionHeader header = NewCaptionAct.getHeader(listener.captionAct);
            String name = NewCaptionAct.getPostLocation(listener.captionAct).name;
            header.titleView.setTitle(name, header.titleStyle);
        } else {
            listener.captionAct.locationText.setText(NewCaptionAct.getPostLocation(listener.captionAct).name);
        }
    }

    public CaptionPlaceConsumer(PlaceListener listener) {
        this.listener = listener;
    }
}
