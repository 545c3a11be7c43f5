package app.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's page in an app store: whether a store app is there to show it, and opening it.
 */
public final class AppMarket {

    private AppMarket() {
    }

    private static Intent detailsIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    /** Whether some installed app handles the store link of this app. */
    public static boolean hasMarketApp() {
        Context context = PutongApp.context;
        return context != null
                && !context.getPackageManager().queryIntentActivities(detailsIntent(context), 0).isEmpty();
    }

    public static boolean canOpenMarket() {
        return hasMarketApp();
    }

    /** Opens this app's page in the store; throws when no store app takes the link. */
    public static void openMarket(Context context) {
        context.startActivity(detailsIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
