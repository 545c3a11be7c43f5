package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowFrag;

/**
 * The unread count of the notifications (ProfileFollowFrag.getUnreadCount).
 */
public final class UnreadCountFunc implements Func1<NotificationInfo, Integer> {
    public static final UnreadCountFunc INSTANCE = new UnreadCountFunc();

    private UnreadCountFunc() {
    }

    @Override
    public final Integer call(NotificationInfo info) {
        return ProfileFollowFrag.getUnreadCount(info);
    }
}
