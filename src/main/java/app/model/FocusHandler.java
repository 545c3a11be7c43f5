/*
 * Focus listener that reports each focus change on its view, with the focused flag, to
 * GoogleMapAct.onSearchFocusChanged for the stored activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class FocusHandler implements View.OnFocusChangeListener {
    private final GoogleMapAct activity;

    public FocusHandler(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void onFocusChange(View searchView, boolean focused) {
        GoogleMapAct.onSearchFocusChanged(this.activity, searchView, focused);
    }
}
