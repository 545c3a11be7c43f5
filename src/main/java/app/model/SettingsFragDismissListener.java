/*
 * Dismiss listener carrying one TrackingEvent, which it passes with the dismissed dialog to
 * SettingsFrag.onDismissed.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragDismissListener implements DialogInterface.OnDismissListener {

    private final TrackingEvent dialog;


    public SettingsFragDismissListener(TrackingEvent dialog)
    {
        this.dialog = dialog;
    }


    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // this.dialog is the stored TrackingEvent; the bare dialog is the parameter that shadows
        // it.
        SettingsFrag.onDismissed(this.dialog, dialog);
    }
}
