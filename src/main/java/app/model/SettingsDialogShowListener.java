/*
 * Show listener that passes the TrackingEvent given at construction, together with the shown
 * dialog, to SettingsFrag.onDialogShown each time.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsDialogShowListener implements DialogInterface.OnShowListener {
    private final TrackingEvent host;

    public SettingsDialogShowListener(TrackingEvent host) {
        this.host = host;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        SettingsFrag.onDialogShown(host, dialog);
    }
}
