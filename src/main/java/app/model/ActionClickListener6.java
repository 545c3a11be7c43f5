/*
 * Forwards clicks on the view it is attached to into MomentDetailAct.onSendClick, passing the
 * captured activity and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class ActionClickListener6 implements View.OnClickListener {
    private final MomentDetailAct activity;

    public ActionClickListener6(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MomentDetailAct.onSendClick(this.activity, view);
    }
}
