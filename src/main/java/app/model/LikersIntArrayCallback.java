/*
 * Binds an activity, an anchor view and a label view at construction; each emitted int array is
 * then passed with them to LikersAct.fitLabelText in that argument order, and a value that is not
 * an int[] throws ClassCastException.
 */
package app.model;

import android.view.View;
import android.widget.TextView;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersIntArrayCallback implements Callback1 {
    private final LikersAct activity;
    private final View anchorView;
    private final TextView labelView;

    public LikersIntArrayCallback(LikersAct act, View view, TextView textView) {
        activity = act;
        anchorView = view;
        labelView = textView;
    }

    public final void call(Object obj) {
        LikersAct.fitLabelText(activity, anchorView, labelView, (int[]) obj);
    }
}
