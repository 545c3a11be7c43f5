package app.model;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads the sign-in token out of a web page's QR code: the code is an address that carries the
 * token as its "token" parameter (or as its last path segment), or the bare token itself.
 */
public final class QrTokenParser {

    private QrTokenParser() {
    }

    /** The token, or null when the code holds none. */
    public static String parse(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String text = content.trim();
        if (!text.contains("://")) {
            return text.contains(" ") ? null : text;
        }
        Uri uri = Uri.parse(text);
        String token = uri.isHierarchical() ? uri.getQueryParameter("token") : null;
        if (TextUtils.isEmpty(token)) {
            token = uri.getLastPathSegment();
        }
        return TextUtils.isEmpty(token) ? null : token;
    }
}
