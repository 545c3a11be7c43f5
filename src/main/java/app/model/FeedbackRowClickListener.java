package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the help row.
 */
public final class FeedbackRowClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public FeedbackRowClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onFeedbackClick(frag, v);
    }
}
