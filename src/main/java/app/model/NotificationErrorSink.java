/*
 * An Action1 with no fields; call casts each value to Throwable and passes it to
 * NotificationManagerAct.onSettingsError through the instance built in the static block.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.NotificationManagerAct;

public final class NotificationErrorSink implements Action1
{
    public static final NotificationErrorSink instance;
    
    static {
        instance = new NotificationErrorSink();
    }
    
    @Override
    public final void call(final Object o) {
        NotificationManagerAct.onSettingsError((Throwable)o);
    }
}
