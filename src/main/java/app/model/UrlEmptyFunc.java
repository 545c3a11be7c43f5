/*
 * Maps a loaded profile to true when its signature URL is null or empty, using TextUtils.isEmpty.
 */
package app.model;

import android.text.TextUtils;

final class UrlEmptyFunc implements Func1 {
    public static final UrlEmptyFunc INSTANCE = new UrlEmptyFunc();

    public final Object call(Object profile) {
        return TextUtils.isEmpty(((UserProfile7) profile).signature.url);
    }
}
