package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The conversation list's memory of the membership item: when it was last clicked, the stream
 * that tells its observers again, and the unread count of the list.
 */
public final class MatchPrefs {

    public final LongPreference lastVipClickTime;
    public final BehaviorSubject<Object> vipChanges = BehaviorSubject.create();
    public final IntPref unreadCount;

    public MatchPrefs(String userId) {
        lastVipClickTime = new LongPreference("last_vip_click_time_" + userId, 0L);
        unreadCount = new IntPref("match_unread_count_" + userId, 0);
    }
}
