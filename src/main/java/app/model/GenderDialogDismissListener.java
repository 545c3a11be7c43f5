package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reports the gender dialog page as hidden.
 */
public final class GenderDialogDismissListener implements DialogInterface.OnDismissListener {
    private final TrackingEvent event;

    public GenderDialogDismissListener(TrackingEvent event) {
        this.event = event;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SettingsFrag.onDialogDismissed(event, dialog);
    }
}
