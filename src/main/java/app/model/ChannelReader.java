package app.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the channel the package was built for from its manifest's "CHANNEL" meta-data; null when
 * the package names none.
 */
final class ChannelReader {
    private ChannelReader() {
    }

    static String readChannel(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return info.metaData == null ? null : info.metaData.getString("CHANNEL");
    }
}
