package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reports the gender dialog page as shown.
 */
public final class GenderDialogShowListener implements DialogInterface.OnShowListener {
    private final TrackingEvent event;

    public GenderDialogShowListener(TrackingEvent event) {
        this.event = event;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        SettingsFrag.onDialogShown(event, dialog);
    }
}
