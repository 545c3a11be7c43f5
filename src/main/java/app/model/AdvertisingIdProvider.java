/*
 * Returns an advertising id, read from the platform advertising id client on first use and then
 * kept in a string preference so later calls reuse it. When reading fails, a random UUID is
 * generated and cached in the same way.
 */
package app.model;

import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

public final class AdvertisingIdProvider {

    private static final StringPreference cache = new StringPreference("android_id", null);

    public static String getAdvertisingId() {
        String id = cache.get();
        // A null or empty cached value counts as missing, so the fetch runs again and its result
        // overwrites the preference.
        if (TextUtils.isEmpty(id)) {
            id = fetchAdvertisingId();
            cache.set(id);
        }

        return id;
    }

    // Falls back to a random UUID when the advertising id cannot be read
    private static String fetchAdvertisingId() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(PutongApp.context).getId();
        } catch (Throwable e) {
            return UUID.randomUUID().toString();
        }
    }
}
