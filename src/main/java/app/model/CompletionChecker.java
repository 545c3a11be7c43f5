package app.model;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells the install poller whether the AR services' install is complete: their package is on the
 * device.
 */
final class CompletionChecker {
    private static final String AR_SERVICES_PACKAGE = "com.google.ar.core";
    private static final CompletionChecker INSTANCE = new CompletionChecker();

    static CompletionChecker getInstance() {
        return INSTANCE;
    }

    final boolean isComplete(Context context) {
        try {
            context.getPackageManager().getPackageInfo(AR_SERVICES_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
