package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the notification row.
 */
public final class NotificationRowClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public NotificationRowClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onNotificationClick(frag, v);
    }
}
