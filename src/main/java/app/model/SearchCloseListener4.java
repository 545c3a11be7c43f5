/*
 * SearchView close listener whose return value comes from GoogleMapAct.closeSearchAction for the
 * stored activity; under the SearchView contract, true overrides the default close behavior.
 */
package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class SearchCloseListener4 implements SearchView.OnCloseListener {
    private final GoogleMapAct activity;

    public SearchCloseListener4(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final boolean onClose() {
        return GoogleMapAct.closeSearchAction(this.activity);
    }
}
