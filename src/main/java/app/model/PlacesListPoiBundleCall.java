/*
 * An RxJava action that keeps the Intent it was built with and passes it, along with each emitted
 * Bundle, to PlacesListInPoiAct.trackNotificationClick.
 */
package app.model;

import android.content.Intent;
import android.os.Bundle;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PlacesListPoiBundleCall implements Action1 {

    private final Intent intent;

    public PlacesListPoiBundleCall(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public void call(final Object o) {
        PlacesListInPoiAct.trackNotificationClick(this.intent, (Bundle)o);
    }
}
