/*
 * Single-argument callback that hands its session and captured PushNotification, plus the incoming
 * value cast to Unit, to UserSession.access$17400.
 */
package app.model;

public final class RetryAction implements Action1 {
    private final UserSession owner;
    private final PushNotification notification;

    public RetryAction(UserSession userSession, PushNotification pushNotification) {
        this.owner = userSession;
        this.notification = pushNotification;
    }

    @Override
    public final void call(Object obj) {
        UserSession.access$17400(this.owner, this.notification, (Unit) obj);
    }
}
