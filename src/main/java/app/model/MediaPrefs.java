/*
 * Writes single int or string values into the private "mm_media_sdk" preferences file. The file is
 * opened from SdkContext.sContext on the first write and cached in the static field. commit writes
 * synchronously and its result is returned. Any Throwable, such as one from a null context, yields
 * false.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

public final class MediaPrefs {

    public static SharedPreferences prefs;

    public static boolean putInt(String key, int value) {
        try {
            if (prefs == null) {
                prefs = SdkContext.sContext.getSharedPreferences("mm_media_sdk", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, value);
            return edit.commit();
        } catch (Throwable e) {
        }
        return false;
    }

    public static boolean putString(String key, String value) {
        try {
            if (prefs == null) {
                prefs = SdkContext.sContext.getSharedPreferences("mm_media_sdk", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(key, value);
            return edit.commit();
        } catch (Throwable e) {
        }
        return false;
    }
}
