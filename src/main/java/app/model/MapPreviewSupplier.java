/*
 * ResultCallable4 whose call runs MapPreviewAct.removeLoadingView for the stored activity and
 * returns that method's result.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapPreviewAct;

public final class MapPreviewSupplier implements ResultCallable4 {
    private final MapPreviewAct activity;

    public MapPreviewSupplier(MapPreviewAct activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        return MapPreviewAct.removeLoadingView(this.activity);
    }
}
