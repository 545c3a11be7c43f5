package app.model;

import android.view.View;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * Opens the caption screen on a long press of compose.
 */
public final class ComposeLongClickListener implements View.OnLongClickListener {
    private final PutongAct activity;

    public ComposeLongClickListener(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        return MomentsInProfileAct.onComposeLongClick(activity, view);
    }
}
