package app.model;

/**
 * Base of the repositories that talk to the app's API for one session: the owning session, which
 * is fixed at construction, and the API's address for a path.
 */
public class BaseController {
    protected final UserSession owner;
    /** The same session, under the other names the subclasses read it by. */
    protected final UserSession component;
    protected final UserSession userSession;

    public BaseController(UserSession owner) {
        this.owner = owner;
        this.component = owner;
        this.userSession = owner;
    }

    /**
     * The API's full address for a path, which may start with a slash. A full address is kept as
     * it is, and a null or empty path gives the API's root.
     */
    public static String apiUrl(String path) {
        String base = NetworkUtil.baseUrl;
        if (path == null || path.isEmpty()) {
            return base;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + path.substring(1);
        }
        return baseSlash || pathSlash ? base + path : base + "/" + path;
    }

    // The other names the subclasses call it by.

    public static String defaultUrl() {
        return apiUrl(null);
    }

    public static String buildApiUrl(String path) {
        return apiUrl(path);
    }

    public static String buildServiceUrl(String path) {
        return apiUrl(path);
    }

    public static String buildBaseUrl(String path) {
        return apiUrl(path);
    }

    public static String buildUrl(String path) {
        return apiUrl(path);
    }

    public static String buildPath(String path) {
        return apiUrl(path);
    }

    public static String parseUrl(String path) {
        return apiUrl(path);
    }

    public static String getLikersPath(String path) {
        return apiUrl(path);
    }

    public static String purchaseUrl(String path) {
        return apiUrl(path);
    }
}
