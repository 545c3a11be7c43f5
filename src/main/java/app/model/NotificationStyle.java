package app.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The vendor ROM the phone runs (MIUI, EMUI, ColorOS, Flyme), read once from the system
 * properties, and what the app does differently on it: the big notification layouts, navigation
 * held back while a screen is not in front, and the ROM's own permission screen.
 */
public final class NotificationStyle {
    /** The request code of the permission screen that setLocation opens. */
    public static final int REQUEST_CODE_LOCATION = 4101;

    private static final String MIUI = "MIUI";
    private static final String EMUI = "EMUI";
    private static final String COLOR_OS = "ColorOS";
    private static final String FLYME = "Flyme";

    private static String rom;
    private static String version;

    private NotificationStyle() {
    }

    /** Reads a system property; "" where it is unset or cannot be read. */
    private static String property(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static synchronized void detect() {
        if (rom != null) {
            return;
        }
        String miui = property("ro.miui.ui.version.name");
        String emui = property("ro.build.version.emui");
        String colorOs = property("ro.build.version.opporom");
        if (!TextUtils.isEmpty(miui)) {
            rom = MIUI;
            version = miui;
        } else if (!TextUtils.isEmpty(emui)) {
            rom = EMUI;
            version = emui;
        } else if (!TextUtils.isEmpty(colorOs)) {
            rom = COLOR_OS;
            version = colorOs;
        } else if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            rom = FLYME;
            version = Build.DISPLAY;
        } else {
            rom = "";
            version = "";
        }
    }

    /**
     * True on MIUI, which keeps an app from starting screens while it is in the background: the
     * sign-in screens then wait until they are in front again before they move on.
     */
    public static boolean isEnabled() {
        detect();
        return MIUI.equals(rom);
    }

    /** True on any vendor ROM that was recognised. */
    public static boolean isCustom() {
        detect();
        return !TextUtils.isEmpty(rom);
    }

    /** The vendor ROM's version as its property gives it ("V9", "V3.2" …); "" on a stock ROM. */
    public static String getVersion() {
        detect();
        return version;
    }

    /** From Android 7 on, the system lays custom notification content out in its taller template. */
    public static boolean usesBigStyle() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** MIUI and EMUI show custom notification content at the big size on any Android version. */
    public static boolean usesBigStyleCompat() {
        detect();
        return MIUI.equals(rom) || EMUI.equals(rom);
    }

    /** The screen where the user grants this app its permissions: the ROM's editor on MIUI. */
    private static Intent permissionIntent(Activity activity) {
        String packageName = activity.getPackageName();
        if (isEnabled()) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", packageName);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                return intent;
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
    }

    /**
     * Opens the permission screen so that the user can allow location; the result comes back to
     * the activity under REQUEST_CODE_LOCATION. Throws where no screen can be opened.
     */
    public static void setLocation(Activity activity) {
        activity.startActivityForResult(permissionIntent(activity), REQUEST_CODE_LOCATION);
    }

    /** Opens the permission screen. Throws where no screen can be opened. */
    public static void launch(Activity activity) {
        activity.startActivity(permissionIntent(activity));
    }
}
