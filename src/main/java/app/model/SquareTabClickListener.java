/*
 * Click listener bound to one tab index; on each click it passes the activity captured at
 * construction, that index and the clicked view to LiveSquareAct.onTabReselected.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

public final class SquareTabClickListener implements View.OnClickListener {
    private final LiveSquareAct activity;
    private final int position;

    public SquareTabClickListener(LiveSquareAct activity, int position2) {
        this.activity = activity;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        LiveSquareAct.onTabReselected(this.activity, this.position, view);
    }
}
