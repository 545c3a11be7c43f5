package app.model;

import android.view.View;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * Opens the media picker for the picked compose option.
 */
public final class ComposeOptionListener implements OptionDialog.OnItemSelected {
    private final PutongAct activity;

    public ComposeOptionListener(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(OptionDialog dialog, View view, int which, CharSequence text) {
        MomentsInProfileAct.onComposeOptionSelected(activity, dialog, view, which, text);
    }
}
