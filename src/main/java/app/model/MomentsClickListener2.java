/*
 * Forwards each click, together with the clicked view and the captured screen, to the moments text
 * screen's static close helper.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

public final class MomentsClickListener2 implements View.OnClickListener {
    private final MomentsSimpleTextAct textAct;

    public MomentsClickListener2(MomentsSimpleTextAct textAct) {
        this.textAct = textAct;
    }

    @Override
    public final void onClick(View view) {
        MomentsSimpleTextAct.closeAct(this.textAct, view);
    }
}
