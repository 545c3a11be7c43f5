/*
 * Long-click handler that calls LikersAct.onBubbleLongClick with the stored activity and the view,
 * and returns its result, which tells Android whether the long click was consumed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersBubbleLongClickListener implements View.OnLongClickListener {
    private final LikersAct activity;

    public LikersBubbleLongClickListener(LikersAct act) {
        activity = act;
    }

    public final boolean onLongClick(View view) {
        return LikersAct.onBubbleLongClick(activity, view);
    }
}
