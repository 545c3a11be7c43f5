package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

/**
 * Handles a picked place. It closes any open location dialog, then replaces the post location.
 */
public final class CaptionPlaceConsumer implements Action1 {
    private final NewCaptionAct listener;

    @Override
    public final void call(Object placeInfo) {
        PlaceInfo place = (PlaceInfo) placeInfo;
        // Dismiss only when a dialog is set. A null dialog is skipped.
        if (listener.dialog != null) {
            listener.dialog.dismiss();
        }
        // Store the picked place as the post's location and show its name
        NewCaptionAct.setDraftHolder(listener, new ContactInfo());
        // A fresh ContactInfo was just set, so each read here hits that new object, not an
        // earlier pick.
        NewCaptionAct.getDraftHolder(listener).name = place.getName();
        NewCaptionAct.getDraftHolder(listener).address = place.getAddress();
        NewCaptionAct.getDraftHolder(listener).coordinates = place.getCoordinates();
        // In the new layout the picked name goes to the topic panel's location bar, otherwise to locationView.
        if (UiExperiment.isFollow1Enabled()) {
            TopicSelectorView header = NewCaptionAct.getTopicPanel(listener);
            String name = NewCaptionAct.getDraftHolder(listener).name;
            header.locationBar.setTitle(name, header.title);
        } else {
            listener.locationView.setText(NewCaptionAct.getDraftHolder(listener).name);
        }
    }

    public CaptionPlaceConsumer(NewCaptionAct listener) {
        this.listener = listener;
    }
}
