/*
 * Action1 callback that casts each emitted event to EventType2 and forwards it, with the stored
 * activity, to GoogleMapPreviewAct.handleLifecycle.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapPreviewAct;

public final class GoogleMapPreviewResultListener implements Action1 {
    private final GoogleMapPreviewAct activity;

    public GoogleMapPreviewResultListener(GoogleMapPreviewAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        GoogleMapPreviewAct.handleLifecycle(this.activity, (EventType2) event);
    }
}
