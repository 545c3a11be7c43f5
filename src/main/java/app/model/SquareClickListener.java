/*
 * Click listener that passes the activity captured at construction and the clicked view to
 * LiveSquareAct.onFollowTabClick on each click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

public final class SquareClickListener implements View.OnClickListener {
    private final LiveSquareAct activity;

    public SquareClickListener(LiveSquareAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveSquareAct.onFollowTabClick(this.activity, view);
    }
}
