package app.model;

import android.view.View;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * Shows the compose options.
 */
public final class ComposeClickListener implements View.OnClickListener {
    private final PutongAct activity;

    public ComposeClickListener(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MomentsInProfileAct.showComposeOptions(activity, view);
    }
}
