package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reports the version history page as hidden.
 */
public final class VersionHistoryDismissListener implements DialogInterface.OnDismissListener {
    private final TrackingEvent event;

    public VersionHistoryDismissListener(TrackingEvent event) {
        this.event = event;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SettingsFrag.onHistoryDialogDismissed(event, dialog);
    }
}
