/*
 * ResultCallable4 whose call returns the result of GoogleMapAct.styleToolbarText for the activity
 * given at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class GoogleMapValueCallback implements ResultCallable4 {
    private final GoogleMapAct activity;

    @Override
    public final Object call() {
        return GoogleMapAct.styleToolbarText(this.activity);
    }

    public GoogleMapValueCallback(GoogleMapAct activity) {
        this.activity = activity;
    }
}
