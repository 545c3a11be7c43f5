/*
 * Hands each Bundle passed to call to NotificationSettingsAct's static initViews for the activity
 * captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.messages.NotificationSettingsAct;

public final class NotificationSettingsBinder implements Action1 {
    private final NotificationSettingsAct activity;

    public NotificationSettingsBinder(NotificationSettingsAct activity) {
        this.activity = activity;
    }

    public final void call(Object obj) {
        NotificationSettingsAct.initViews(this.activity, (Bundle) obj);
    }
}
