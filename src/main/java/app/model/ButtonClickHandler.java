/*
 * Click listener that forwards the clicked view and the activity given at construction to
 * GoogleMapAct.moveToPendingPlace; it holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ButtonClickHandler implements View.OnClickListener {
    private final GoogleMapAct activity;

    public ButtonClickHandler(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View button) {
        GoogleMapAct.moveToPendingPlace(this.activity, button);
    }
}
