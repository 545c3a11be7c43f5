package app.model;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * What the API's request builders share: the server's base URL and the ways a path is turned into
 * a full URL, the clients that send the requests, and a cache of the observables that requests
 * made under a key return, so that two screens asking for the same thing share one request.
 */
public abstract class BaseApi {
    private static final String TAG = "BaseApi";

    /** The server's address; every relative path is resolved against it. */
    public static String baseUrl = NetworkUtil.baseUrl;

    public static ApiClient2 httpClient = new ApiClient2();

    /** The session's client, set when a session starts. */
    public static ApiClient client;

    public static RequestFactory requestFactory = new RequestFactory();

    private static final Map<String, Observable> cache = new HashMap<>();

    /** Puts exactly one slash between the base URL and path; a full URL is kept as it is. */
    public static String buildUrl(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A query string ("?a=1") hangs on the base itself.
        if (path.startsWith("?")) {
            return (baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) + path;
        }
        if (baseUrl.endsWith("/")) {
            return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
        }
        return baseUrl + (path.startsWith("/") ? path : "/" + path);
    }

    public static String resolveUrl(String path) {
        return buildUrl(path);
    }

    public static String resolveBaseUrl(String path) {
        return buildUrl(path);
    }

    public static String resolvePath(String path) {
        return buildUrl(path);
    }

    public static String buildPath(String path) {
        return buildUrl(path);
    }

    public static String apiUrl(String path) {
        return buildUrl(path);
    }

    /** The URL of path, which also keys the request's cached result. */
    public static String toCacheKey(String path) {
        return buildUrl(path);
    }

    /**
     * The observable last cached under key, or source cached under key when there is none or
     * refresh is set. A null key caches nothing: source comes back as it is.
     */
    public static synchronized Observable cacheObservable(String key, Observable source, boolean refresh) {
        if (key == null) {
            return source;
        }
        Observable cached = cache.get(key);
        if (cached == null || refresh) {
            cached = source.cache();
            cache.put(key, cached);
        }
        return cached;
    }

    public Observable request(String key, Observable source, boolean refresh) {
        return cacheObservable(key, source, refresh);
    }

    /**
     * The call's result, run on the io scheduler when subscribed. The key names the request; the
     * mode and the cache flag are the callers' options and change nothing here.
     */
    public <T> Observable<T> request(String key, int mode, Callable<? extends T> call, boolean cache) {
        return BaseApi.<T>callResult(call).subscribeOn(Schedulers.io());
    }

    /**
     * What the call gives, as a stream made when subscribed: the repositories' request tasks build a
     * stream, which is followed; any other result is emitted as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> callResult(final Callable<? extends T> call) {
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                try {
                    Object result = call.call();
                    return result instanceof Observable ? (Observable<T>) result : Observable.just((T) result);
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    public static void logRequest(String message) {
        Log.d(TAG, message);
    }

    /** The latitude of the last location the device knows, or 0 when it knows none. */
    public static double getLatitude() {
        Location location = lastKnownLocation();
        return location == null ? 0.0 : location.getLatitude();
    }

    /** The newest fix any enabled provider knows, or null without one or without permission. */
    static Location lastKnownLocation() {
        if (PutongApp.context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) PutongApp.context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // No location permission: no location.
            return null;
        }
        return best;
    }
}
