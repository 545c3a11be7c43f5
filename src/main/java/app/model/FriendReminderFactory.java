/*
 * A stateless singleton whose call returns whatever FriendReminderAct.observeReminders yields at
 * the moment call runs.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.FriendReminderAct;

public final class FriendReminderFactory implements ResultCallable4 {
    public static final FriendReminderFactory INSTANCE = new FriendReminderFactory();

    final public Object call() {
        return FriendReminderAct.observeReminders();
    }
}
