/*
 * ResultCallable4 whose call runs GoogleMapPreviewAct.removeLoadingView for the stored activity
 * and marker group and returns that method's result, so the work waits until call.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapPreviewAct;

public final class GoogleMapPreviewSupplier implements ResultCallable4 {
    private final GoogleMapPreviewAct activity;
    private final GoogleMarkerGroup markerGroup;

    public GoogleMapPreviewSupplier(GoogleMapPreviewAct activity, GoogleMarkerGroup markerGroup) {
        this.activity = activity;
        this.markerGroup = markerGroup;
    }

    @Override
    public Object call() {
        return GoogleMapPreviewAct.removeLoadingView(this.activity, this.markerGroup);
    }
}
