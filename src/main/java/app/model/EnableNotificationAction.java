/*
 * Shared positive-button action of the notification prompt: opens the system notification
 * settings, then records an enable event with the tracker.
 */
package app.model;

final class EnableNotificationAction implements Runnable {
    public static final EnableNotificationAction INSTANCE = new EnableNotificationAction();

    public EnableNotificationAction() {}

    @Override
    public final void run() {
        NotificationHelper2.openNotificationSettings();
        PutongApp.eventTracker.track(true, "disabled_notification_new_prompt_enable", false, new Object[0]);
    }
}
