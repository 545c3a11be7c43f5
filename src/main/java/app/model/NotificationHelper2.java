/*
 * Tracks whether the app's notifications are enabled and decides when to nudge the user to turn
 * them on. getNotificationState reads the system switch, and the two report methods turn it into
 * tracker events; one of them fires only when the state differs from the stored ordinal.
 * shouldShowDialog and shouldShowBanner rate-limit a prompt dialog and a banner using timestamps
 * kept in preferences, where 0 means not yet recorded. showNotificationPrompt builds the dialog,
 * and its button opens the settings through openNotificationSettings.
 */
package app.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;

import java.util.Locale;

public final class NotificationHelper2 {
    /**
     * Holds the ordinal of the last state seen by reportNotificationStateChange, starting at
     * uninitialized.
     */
    private static final IntPref notificationStateStore = new IntPref("notification_switch_state",
            NotificationState.uninitialized.ordinal());
    /**
     * Dialog timestamps: the first and second time shouldShowDialog returned true, each 0 until
     * then.
     */
    private static final LongPreference firstDialogShownStore = new LongPreference("notification_switch_dialog_first_show", 0L);
    private static final LongPreference secondDialogShownStore = new LongPreference("notification_switch_dialog_second_show", 0L);
    /**
     * Banner timestamps: the first is written by shouldShowBanner, the second by markBannerShown.
     */
    private static final LongPreference firstBannerShownStore = new LongPreference("notification_switch_banner_first_show", 0L);
    private static final LongPreference secondBannerShownStore = new LongPreference("notification_switch_banner_second_show", 0L);

    public static NotificationState getNotificationState() {
        NotificationState notificationState = NotificationState.uninitialized;
        try {
            // Below API 19 the state is reported as unknown without querying the system.
            if (Build.VERSION.SDK_INT < 19) {
                notificationState = NotificationState.unknown;
            } else {
                notificationState = NotificationManagerCompat.from(PutongApp.context).areNotificationsEnabled()
                        ? NotificationState.opened : NotificationState.closed;
            }
        } catch (Exception | NoSuchMethodError e) {
        }
        return notificationState;
    }

    public static void reportNotificationStateChange() {
        NotificationState notificationState = getNotificationState();
        int ordinal = notificationState.ordinal();
        // Only a state that differs from the stored ordinal is stored and tracked. Unknown and
        // uninitialized are stored but send no event. On the first call the stored default is
        // uninitialized, so any readable state counts as a change.
        if (notificationStateStore.get().intValue() != ordinal) {
            notificationStateStore.set(ordinal);
            switch (notificationState) {
                case opened:
                    PutongApp.eventTracker.track(true, "app_opened_remote_notification", false, new Object[0]);
                    return;
                case closed:
                    PutongApp.eventTracker.track(true, "app_closed_remote_notification", false, new Object[0]);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Unlike reportNotificationStateChange, this sends an event on every call and stores nothing;
     * uninitialized sends none.
     */
    public static void reportNotificationState() {
        boolean z = true;
        NotificationState notificationState = getNotificationState();
        switch (notificationState) {
            case opened:
                PutongApp.eventTracker.track(z, "client.android.app_isopen_remote_notification", false, new Object[0]);
                return;
            case closed:
                PutongApp.eventTracker.track(z, "client.android.app_isclose_remote_notification", false, new Object[0]);
                return;
            case unknown:
                PutongApp.eventTracker.track(z, "client.android.app_unknown_remote_notification", false, new Object[0]);
                return;
            default:
                return;
        }
    }

    public static boolean shouldShowDialog(Act act) {
        boolean z = true;
        // A null activity, or any state other than closed, suppresses the dialog without touching
        // the timestamps.
        if (act == null || getNotificationState() != NotificationState.closed) {
            return false;
        }
        long longValue = firstDialogShownStore.get().longValue();
        long now = PutongApp.framework.currentTimeMillis();
        // The first eligible call records the time and shows the dialog.
        if (longValue == 0) {
            firstDialogShownStore.set(now);
            return true;
        } else if (secondDialogShownStore.get().longValue() != 0 || Math.abs(now - longValue) <= 604800000) {
            return false;
        } else {
            secondDialogShownStore.set(now);
            return z;
        }
    }

    /**
     * Shows the prompt dialog only for a non-null activity. cancelCallback runs on cancel, and
     * dismissCallback runs on a dismissal that no cancel preceded.
     */
    public static void showNotificationPrompt(Act act, VoidCallback2 cancelCallback, VoidCallback2 dismissCallback) {
        if (act != null) {
            // One-element array shared by both listeners: the cancel listener raises the flag and
            // the dismiss listener reads it.
            boolean[] cancelled = new boolean[]{false};
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            Dialog2 create = builder.setCustomViewResNoWrap(2131427956).setPositiveButton(2131690745, EnableNotificationAction.INSTANCE).singleButton().setTitle(2131690747).setMessage(2131690746).setHeaderDrawable(act.getResources().getDrawable(2131233077)).show();
            create.setOnCancelListener(new DialogCancelListener4(cancelled, cancelCallback));
            if (dismissCallback != null) {
                create.setOnDismissListener(new DialogDismissListener3(cancelled, dismissCallback));
            }
            // Outside Chinese-language locales, the header image in the custom view is replaced
            // with another drawable.
            if (!"zh".equals(Locale.getDefault().getLanguage())) {
                ((ImageView) create.getCustomView().findViewById(2131298232)).setImageResource(2131232657);
            }
            // The shown event is tracked each time the dialog is built, whatever the user does
            // next.
            PutongApp.eventTracker.track(true, "disabled_notification_new_prompt_shown", false, new Object[0]);
        }
    }

    public static void openNotificationSettings() {
        Intent intent = new Intent();
        // API 26 and up open the app's notification settings with the standard package extra.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", PutongApp.context.getPackageName());
            intent.setFlags(268435456);
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.setFlags(268435456);
            intent.putExtra("app_package", PutongApp.context.getPackageName());
            intent.putExtra("app_uid", PutongApp.context.getApplicationInfo().uid);
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", PutongApp.context.getPackageName(), null));
            intent.setFlags(268435456);
        }
        // Failures to start the settings screen, such as no activity handling the intent, are
        // swallowed.
        try {
            PutongApp.context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * After the first showing, only markBannerShown records a showing, so callers are expected to
     * call it when the banner actually appears.
     */
    public static boolean shouldShowBanner() {
        if (getNotificationState() != NotificationState.closed) {
            return false;
        }
        long now = PutongApp.framework.currentTimeMillis();
        long longValue = firstBannerShownStore.get().longValue();
        // The first eligible call records the window start and returns true.
        if (longValue == 0) {
            firstBannerShownStore.set(now);
            return true;
        } else if (Math.abs(now - longValue) < 1209600000) {
            longValue = secondBannerShownStore.get().longValue();
            if (longValue == 0 || Math.abs(now - longValue) > 86400000) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public static void markBannerShown() {
        secondBannerShownStore.set(PutongApp.framework.currentTimeMillis());
    }

    /**
     * Constant order matters, because the ordinals are what notificationStateStore persists.
     */
    public enum NotificationState {
        uninitialized,
        opened,
        closed,
        unknown
    }
}
