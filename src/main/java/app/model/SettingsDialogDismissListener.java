/*
 * Dismiss listener that passes the TrackingEvent given at construction, together with the
 * dismissed dialog, to SettingsFrag.onDialogDismissed on each dismissal.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsDialogDismissListener implements DialogInterface.OnDismissListener {
    private final TrackingEvent host;

    public SettingsDialogDismissListener(TrackingEvent host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SettingsFrag.onDialogDismissed(host, dialog);
    }
}
