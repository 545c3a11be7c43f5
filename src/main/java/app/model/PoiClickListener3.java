/*
 * A click listener built from a places-info adapter and one InfoUpdate. On a click it opens the
 * list screen for that update's poiId, started from the adapter's activity.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesInfoAct;
import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PoiClickListener3 implements View.OnClickListener {

    private final PlacesInfoAct.PlacesInfoAdapter adapter;
    private final InfoUpdate info;

    @Override
    public void onClick(final View view) {
        PlacesInfoAct.PlacesInfoAdapter adapter = this.adapter;
        InfoUpdate info = this.info;
        // A null or empty poiId makes the click do nothing.
        if (!TextUtils.isEmpty(info.poiId)) {
            adapter.placesInfoAct.startActivity(PlacesListInPoiAct.createIntent(adapter.placesInfoAct, info.poiId));
        }
    }

    public PoiClickListener3(final PlacesInfoAct.PlacesInfoAdapter placesInfoAdapter, final InfoUpdate info) {
        this.adapter = placesInfoAdapter;
        this.info = info;
    }
}
