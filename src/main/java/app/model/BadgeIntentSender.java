package app.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

/**
 * Sends badge intents to the receivers that can handle them.
 */
public final class BadgeIntentSender {
    /**
     * Broadcasts a badge intent. On Android O and higher it is first sent with the generic badge
     * update action; the original intent is sent only when that finds no receiver.
     *
     * @param context A context.
     * @param intent  The badge intent; it is copied before its action is changed.
     */
    public static void sendBadge(Context context, Intent intent)
            throws UnresolvedIntentException {
        // Stays true below Android O, so older devices only get the original intent.
        boolean noBroadcastIntent = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The copy leaves the caller's intent and action unchanged for the fallback send.
            Intent badgeIntent = new Intent(intent);
            badgeIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");

            try {
                sendToReceivers(context, badgeIntent);
                noBroadcastIntent = false;
            } catch (UnresolvedIntentException exception) {
                // No receiver for the generic action, so the original intent is tried next.
                noBroadcastIntent = true;
            }
        }

        if (noBroadcastIntent) {
            // Here an UnresolvedIntentException reaches the caller.
            sendToReceivers(context, intent);
        }
    }

    /**
     * Sends a copy of the intent to every receiver that resolves it.
     *
     * @throws UnresolvedIntentException if no receiver resolves the intent.
     */
    public static void sendToReceivers(Context context, Intent intent)
            throws UnresolvedIntentException {
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);

        // A null result is treated as empty and also ends in UnresolvedIntentException.
        if (receivers == null) {
            receivers = Collections.emptyList();
        }

        if (receivers.size() == 0) {
            throw new UnresolvedIntentException("unable to resolve intent: " + intent.toString());
        }

        for (ResolveInfo receiver : receivers) {
            // Each receiver gets its own copy so the package set on it does not affect the others.
            Intent broadcastIntent = new Intent(intent);
            // Null entries are skipped, though they count toward the size check above.
            if (receiver != null) {
                broadcastIntent.setPackage(receiver.activityInfo.packageName);
                context.sendBroadcast(broadcastIntent);
            }
        }
    }
}
