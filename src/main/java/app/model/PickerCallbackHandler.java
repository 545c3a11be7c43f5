/*
 * Listener that forwards each PageViewEvent, together with the activity captured at construction,
 * to MediaPickerAct.trackPageView.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerCallbackHandler implements FlowListener {
    private final MediaPickerAct activity;

    public PickerCallbackHandler(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void accept(PageViewEvent event) {
        MediaPickerAct.trackPageView(activity, event);
    }
}
