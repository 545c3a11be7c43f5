package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The photo url last shown for each user, by user id.
 */
public final class PhotoUrlCache {

    public static final Map<String, String> urls = new HashMap<>();

    private PhotoUrlCache() {
    }
}
