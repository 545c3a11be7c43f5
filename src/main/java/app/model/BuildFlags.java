package app.model;

import android.text.TextUtils;

/**
 * What this build of the app carries: debugging, the credit score, the carrier check, its version.
 */
public final class BuildFlags {
    /** Whether the app runs as a debuggable build. */
    public static boolean debug = PutongApp.debug;

    private BuildFlags() {
    }

    public static boolean isCreditEnabled() {
        return isOn("credit_score");
    }

    public static boolean isCarrierCheckEnabled() {
        return isOn("carrier_check");
    }

    public static String getVersionName() {
        return PackageInfoUtil.getVersionName();
    }

    private static boolean isOn(String experiment) {
        String group = ABManager.getGroupHeaderOverride(experiment);
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }
}
