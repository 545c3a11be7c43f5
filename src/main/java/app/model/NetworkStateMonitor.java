/*
 * Decides whether media preloads may run on the current network and fetches urls in the
 * background. onNetworkChanged sets mobileOnly from the Wi-Fi state and the preload-media setting.
 * preload either queues a url while mobileOnly holds or starts it at once; applyRestriction starts
 * the queued urls once mobileOnly is cleared. A fetch runs from loadUrlAsync through UrlFetchCall
 * and loadUrl to fetchUrl, which makes a blocking OkHttp call on the io scheduler. preload and
 * applyRestriction share the pending list under the instance lock.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

import java.io.Closeable;
import java.io.IOException;

import rx.schedulers.Schedulers;
import rx.Observable;

public final class NetworkStateMonitor extends BaseApi {
    /**
     * Together with xorKeyChars, this value is read only by decodeChars.
     */
    private static long xorKeyLong = -990523877400522771L;
    static int tickCounter = 1;
    static int tickState;
    private static char[] xorKeyChars = new char[0];
    /** True while preloads wait for Wi-Fi: a mobile network with media preloading turned off. */
    boolean mobileOnly;
    /** Urls asked for while preloads waited; applyRestriction loads them once they may run. */
    private final java.util.ArrayList<String> pendingUrls = new java.util.ArrayList<String>();

    public NetworkStateMonitor() {
        // Starting restricted means urls asked for before the first network change are queued, not
        // fetched.
        this.mobileOnly = true;
    }

    // Tries the request up to three times and closes the response quietly
    static Unit fetchUrl(String urlString) {
        int tick = tickCounter + 63;
        tickState = tick % 128;
        int parity = tick % 2;
        // tryCount counts failed attempts only; the first call that returns a response leaves the
        // loop.
        int tryCount = 0;
        while (tryCount < 3) {
            Closeable closeable;
            try {
                okhttp3.OkHttpClient client = PutongApp.httpClient;
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(urlString);
                okhttp3.Request request = builder.build();
                okhttp3.Call call = client.newCall(request);
                // execute blocks the calling thread; loadUrlAsync runs this on Schedulers.io.
                closeable = call.execute();
            } catch (Exception e) {
                // Any Exception from building or executing the request counts as one failure.
                // After the third failure the loop ends and Unit is still returned, so callers get
                // the same result for success and failure.
                tryCount++;
                int tickIterator = tickCounter + 33;
                tickState = tickIterator % 128;
                int iteratorParity = tickIterator % 2;
                tickIterator = tickCounter + 41;
                tickState = tickIterator % 128;
                iteratorParity = tickIterator % 2;
                continue;
            }
            // The response is closed to release its connection; an IOException from close is
            // swallowed and the loop still ends.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                }
            }
            break;
        }
        return Unit.INSTANCE;
    }

    static void onNetworkChanged(NetworkStateMonitor networkMonitor, NetworkInfo networkInfo) {
        // The decision comes from NetworkUtil.isWifi(). On Wi-Fi, or on mobile with
        // preloadMediaSetting on, mobileOnly is cleared and the queue is flushed. Otherwise
        // mobileOnly is set, so later preloads wait.
        boolean isWifi = NetworkUtil.isWifi();
        if (!isWifi) {
            int condition = tickState + 19;
            tickCounter = condition % 128;
            if (condition % 2 == 0) {
                boolean preloadBool = DataAndStorageAct.preloadMediaSetting.get();
                int length = ((Object[]) null).length;
                if (preloadBool) {
                    networkMonitor.mobileOnly = false;
                    networkMonitor.applyRestriction();
                } else {
                    networkMonitor.mobileOnly = true;
                }
            } else if (DataAndStorageAct.preloadMediaSetting.get().booleanValue()) {
                networkMonitor.mobileOnly = false;
                networkMonitor.applyRestriction();
            } else {
                networkMonitor.mobileOnly = true;
            }
        } else {
            // Wi-Fi always lifts the restriction and starts any urls that were waiting.
            networkMonitor.mobileOnly = false;
            networkMonitor.applyRestriction();
        }
        int condition = tickState + 11;
        tickCounter = condition % 128;
        int condition2 = condition % 2;
    }

    /**
     * fromCallable makes the Observable cold, so nothing is fetched until something subscribes.
     * subscribeOn moves the blocking fetch onto the io scheduler.
     */
    static Observable loadUrlAsync(String urlString) {
        UrlFetchCall fetchCall = new UrlFetchCall(urlString);
        Observable observable = Observable.fromCallable(fetchCall).subscribeOn(Schedulers.io());
        int tick = tickState + 19;
        tickCounter = tick % 128;
        if (tick % 2 != 0) {
            return observable;
        }
        ((NetworkStateMonitor) null).superHashCode();
        return observable;
    }

    static String decodeChars(int i, int offset, char obfuscation) {
        if (xorKeyChars.length == 0) return ""; // the packed table is absent: nothing is decoded
        char[] chars;
        int index;
        int tickCheck = tickState + 95;
        tickCounter = tickCheck % 128;
        if (tickCheck % 2 == 0) {
            chars = new char[i];
            index = 1;
        } else {
            chars = new char[i];
            index = 0;
        }
        int tickCheck2 = tickCounter + 21;
        tickState = tickCheck2 % 128;
        int parity = tickCheck2 % 2;

        while (index < i) {
            long obfuscatedValue = xorKeyChars[offset + index];
            chars[index] = (char) (int) (obfuscatedValue ^ (long) index * xorKeyLong ^ obfuscation);
            index++;
        }
        return new String(chars);
    }

    static Unit loadUrl(String urlString) {
        int tick = tickState + 13;
        tickCounter = tick % 128;
        int parity = tick % 2;
        // This call runs fetchUrl on the current thread and returns once its attempts end.
        Unit result = fetchUrl(urlString);
        int tick2 = tickCounter + 71;
        tickState = tick2 % 128;
        if (tick2 % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /** Loads url now, or once preloads may run again. */
    synchronized void preload(String url) {
        // The lock shared with applyRestriction keeps a url from being added while the list is
        // being flushed and cleared. The same url passed twice is fetched twice.
        if (mobileOnly) {
            pendingUrls.add(url);
        } else {
            loadUrlAsync(url).subscribe();
        }
    }

    /** Runs the preloads that waited while mobileOnly held them back. */
    synchronized void applyRestriction() {
        // While preloads are still held back, queued urls stay queued.
        if (mobileOnly) {
            return;
        }
        // Each subscribe starts its own io fetch, so the loop does not wait for any of them, and
        // the fetches may run at the same time.
        for (String url : pendingUrls) {
            loadUrlAsync(url).subscribe();
        }
        // The list is cleared after the loop and inside the lock, so each queued url is started
        // once.
        pendingUrls.clear();
    }
}
