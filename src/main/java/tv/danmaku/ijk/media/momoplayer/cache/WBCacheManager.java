/*
 * Declares the Java side of a native cache manager, whose native methods bind to the libraries
 * that the constructor loads. The constructor loads three libraries at most once per process,
 * guarded by a class lock and a shared flag. A static HTTP callback is shared by every instance.
 * Native calls made before the libraries load raise UnsatisfiedLinkError.
 */
package tv.danmaku.ijk.media.momoplayer.cache;

import app.model.LibraryLoader;

public class WBCacheManager {
    public static HttpCallbackInterface httpCallback;
    public String cachePath;

    /**
     * Replaces the single static callback, so the change is seen by every instance.
     */
    public static void setHttpCallback(HttpCallbackInterface httpCallback) {
        WBCacheManager.httpCallback = httpCallback;
    }

    /**
     * Delegates to setHttpCallback.
     */
    public static void ˎ(HttpCallbackInterface httpCallback) {
        setHttpCallback(httpCallback);
    }

    public native void nativeClearExpiredCache();

    public native void nativeClearExpiredCacheWithPath(String path);

    public native void nativeCreateCacheManager(String cacheDir);

    private native int nativeCreateNewCacheTask(String url, String key, String path, long start, long end, String header, String extra);

    public native int nativeCreateNewCacheTaskWithPreloadMilliSeconds(String url, String key, String path, long start, long end, String header,
                                                                      String extra, long preloadMilliSeconds);

    private native int nativeClearAllTask();

    public native void nativeDestroyCacheTask(int taskId, String key);

    private native void nativeDestroyCacheManager();

    public native void nativeListCaches(String path);

    public native int nativeCheckCacheExist(String url, String key);

    private native int nativeCheckCacheType(String url);

    public native void nativeSetCacheLimit(long limit);

    private native void nativeSetHttpOptions(String name, String value);

    private native void nativeSetHttpOptionsLong(String name, int value);

    public interface HttpCallbackInterface {
    }
    /**
     * Task state codes and error codes; both error codes are negative.
     */
    public static int STATE_IDLE = 0;

    public static int STATE_ACTIVE = 1;
    public static int STATE_DONE = 2;
    public static int ERROR_INVALID_ARGUMENT = -2;
    public static int ERROR_GENERIC = -1;
    /**
     * Volatile so a thread reading the flag outside the lock sees the latest value.
     */
    public static volatile boolean mIsLibLoaded = false;


    /**
     * The flag is checked inside the class lock, so concurrent constructors load the libraries
     * only once. An UnsatisfiedLinkError triggers one more full attempt. If that attempt fails
     * too, the flag stays false and the constructor returns normally, so a later instance tries
     * again.
     */
    public WBCacheManager() {
        synchronized (WBCacheManager.class) {
            if (mIsLibLoaded)
                return;
            try {
                LibraryLoader.loadLibrary("ijkffmpeg");
                LibraryLoader.loadLibrary("ijksdl");
                LibraryLoader.loadLibrary("cache");
                mIsLibLoaded = true;
                return;
            } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
                // retry once before giving up
                try {
                    LibraryLoader.loadLibrary("ijkffmpeg");
                    LibraryLoader.loadLibrary("ijksdl");
                    LibraryLoader.loadLibrary("cache");
                    mIsLibLoaded = true;
                    return;
                } catch (Throwable localThrowable) {
                    mIsLibLoaded = false;
                }
            }
        }
    }
}
