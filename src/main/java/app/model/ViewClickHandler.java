/*
 * Click listener that passes the clicked view and the stored activity to
 * GoogleMapAct.enterSearchMode each time the view is clicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ViewClickHandler implements View.OnClickListener {
    private final GoogleMapAct activity;

    public ViewClickHandler(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View searchView) {
        GoogleMapAct.enterSearchMode(this.activity, searchView);
    }
}
