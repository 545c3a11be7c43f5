package app.model;

import rx.Observable;

/**
 * The notifications' query of the follow page: loads the notifications from the server
 * (NotifyRepository.fetchNotify) and gives their unread count.
 */
public final class NotificationRequest implements Func1<Object, Observable<NotificationInfo>> {
    private final UserSession session;

    public NotificationRequest(UserSession session) {
        this.session = session;
    }

    @Override
    public final Observable<NotificationInfo> call(Object ignored) {
        return session.notifyRepo.fetchNotify().map(done -> new NotificationInfo(session.notifyRepo.unreadCount));
    }
}
