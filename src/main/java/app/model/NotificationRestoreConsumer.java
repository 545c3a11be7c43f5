/*
 * An Action1 bound to one NotificationManagerAct; call casts its argument to Bundle and passes
 * both to NotificationManagerAct.init.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.NotificationManagerAct;

public final class NotificationRestoreConsumer implements Action1
{
    private final NotificationManagerAct activity;
    
    public NotificationRestoreConsumer(final NotificationManagerAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void call(final Object o) {
        NotificationManagerAct.init(this.activity, (Bundle)o);
    }
}
