/*
 * Forwards clicks on the view it is attached to into MomentDetailAct.onInputClick, along with the
 * captured activity and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class ViewClickListener4 implements View.OnClickListener {
    private final MomentDetailAct activity;

    public ViewClickListener4(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MomentDetailAct.onInputClick(this.activity, view);
    }
}
