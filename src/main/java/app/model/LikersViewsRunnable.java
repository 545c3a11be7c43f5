/*
 * Holds an activity, an anchor view and a label view and, when run, passes all three to
 * LikersAct.showLabelTip, so the tip can be shown from a posted task.
 */
package app.model;

import android.view.View;
import android.widget.TextView;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersViewsRunnable implements Runnable {
    private final LikersAct activity;
    private final View anchorView;
    private final TextView labelView;

    public LikersViewsRunnable(LikersAct act, View view, TextView textView) {
        activity = act;
        anchorView = view;
        labelView = textView;
    }

    public final void run() {
        LikersAct.showLabelTip(activity, anchorView, labelView);
    }
}
