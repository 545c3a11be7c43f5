/*
 * Click listener that forwards each click, with the activity and dialog item captured at
 * construction, to PopupDialogs.handleItemClick. It keeps no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;

final class ActionClickListener4 implements View.OnClickListener {

    private final PutongAct activity;
    private final Dialog2 item;

    @Override
    public final void onClick(View view) {
        PopupDialogs.handleItemClick(this.activity, this.item, view);
    }

    public ActionClickListener4(PutongAct activity, Dialog2 customDialog) {
        this.activity = activity;
        this.item = customDialog;
    }
}
