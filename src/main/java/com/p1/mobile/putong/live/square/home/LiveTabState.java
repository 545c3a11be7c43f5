package com.p1.mobile.putong.live.square.home;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The live tab's unread news, when the tab was last visited, and whether the reminder of new lives
 * is still on.
 */
public final class LiveTabState {
    public final BehaviorSubject<LiveUnreadInfo> unreadInfos = BehaviorSubject.create(new LiveUnreadInfo());
    public final StoredValue<Long> lastVisitTime = new StoredValue<>(0L);
    private boolean reminderActive;

    public final LiveUnreadInfo unreadInfo() {
        return this.unreadInfos.getValue();
    }

    /** New unread news arrived; the reminder is on while there are unread lives. */
    public final void setUnread(LiveUnreadInfo info) {
        this.reminderActive = info.count > 0;
        this.unreadInfos.onNext(info);
    }

    /** Hands the unread info held again to those who follow it. */
    public final void republish() {
        this.unreadInfos.onNext(unreadInfo());
    }

    /** Whether there are lives or tab news not seen yet. */
    public final boolean hasUpdates() {
        LiveUnreadInfo info = unreadInfo();
        return info != null && (info.count > 0 || info.tabUnread.count > 0);
    }

    public final boolean hasUnreadDot() {
        return this.reminderActive && hasUpdates();
    }

    public final void setReminderActive(boolean active) {
        this.reminderActive = active;
        republish();
    }

    /** Marks the unread news seen; emits true once cleared. The reason names who cleared it. */
    public final Observable<Boolean> clearUnread(String reason) {
        this.reminderActive = false;
        this.unreadInfos.onNext(new LiveUnreadInfo());
        return Observable.just(true);
    }
}
