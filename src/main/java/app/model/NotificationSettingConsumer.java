/*
 * An Action1 bound to one NotificationManagerAct; call casts each value to ChannelSettings and
 * passes both to NotificationManagerAct.onSettingsLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.NotificationManagerAct;

public final class NotificationSettingConsumer implements Action1
{
    private final NotificationManagerAct activity;
    
    public NotificationSettingConsumer(final NotificationManagerAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void call(final Object o) {
        NotificationManagerAct.onSettingsLoaded(this.activity, (ChannelSettings)o);
    }
}
