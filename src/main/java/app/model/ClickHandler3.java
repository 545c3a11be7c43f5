/*
 * Routes each click on its view to GoogleMapAct.confirmSelection, passing along the clicked view
 * and the activity captured in the constructor.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ClickHandler3 implements View.OnClickListener {
    private final GoogleMapAct activity;

    public ClickHandler3(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View button) {
        GoogleMapAct.confirmSelection(this.activity, button);
    }
}
