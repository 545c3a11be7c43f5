package app.model;

import android.content.DialogInterface;
import android.text.format.DateUtils;

import com.p1.mobile.android.app.Act;

/**
 * The daily credit points dialog of the main screen: once a day, while the credit score is on, it
 * invites the user to look at the points.
 */
public final class PointDialogHelper {
    private static LongPreference lastShownTime() {
        return new LongPreference("point_dialog_shown_time" + PutongApp.account.userId(), Long.valueOf(0));
    }

    private PointDialogHelper() {
    }

    /** Whether the dialog is due: the credit score is on and it has not shown today. */
    public static boolean shouldShow(Act act) {
        return act != null && !act.isFinishing() && BuildFlags.isCreditEnabled()
                && !DateUtils.isToday(lastShownTime().get());
    }

    /** Shows the dialog; onOpen runs when the user opens the points, onDismiss when it closes. */
    public static void show(Act act, Runnable onOpen, DialogInterface.OnDismissListener onDismiss) {
        lastShownTime().set(System.currentTimeMillis());
        Dialog2.Builder builder = new Dialog2.Builder(act).title(2131690204).positiveButton(android.R.string.ok, onOpen);
        if (onDismiss != null) {
            builder.onDismiss(onDismiss);
        }
        builder.show();
    }
}
