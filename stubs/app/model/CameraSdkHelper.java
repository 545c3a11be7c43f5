package app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the loader of the camera effects SDK (its native libraries and the model resources
 * it downloads). That SDK is not part of this build, so loading never completes: loaded and
 * soLoaded stay false and the camera features that wait for them stay off. observeLoaded emits,
 * and load's listeners are told, once the SDK is loaded (markLoaded), for callers that wait for it.
 */
public final class CameraSdkHelper {

    /** Whether the SDK and its resources are ready. */
    public static boolean loaded;
    /** Whether the SDK's native libraries are loaded. */
    public static boolean soLoaded;
    /** Whether a load was asked for. */
    public static boolean loadRequested;

    private static final dZB<DefaultHolder> loadedSubject = dZB.create();

    private CameraSdkHelper() {
    }

    /** Asks for the SDK to be loaded; without the SDK in the build nothing loads. */
    public static void init(Context context) {
        loadRequested = true;
    }

    /** Told once the SDK is ready. */
    public interface LoadListener {
        void onLoaded();
    }

    private static final List<LoadListener> listeners = new ArrayList<>();

    /**
     * Asks for the SDK to be loaded. A listener, when given, is told once it is ready (at once when
     * it already is); null just asks for the load.
     */
    public static void load(LoadListener listener) {
        init(null);
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onLoaded();
            return;
        }
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void loadLocalLibraries() {
        init(null);
    }

    public static void loadSo() {
        init(null);
    }

    /** Records that the SDK is ready and tells those waiting. */
    public static void markLoaded() {
        soLoaded = true;
        loaded = true;
        loadedSubject.onNext(DefaultHolder.INSTANCE);
        List<LoadListener> waiting;
        synchronized (listeners) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (LoadListener listener : waiting) {
            listener.onLoaded();
        }
    }

    /** Tells the emitter once the SDK is ready, and ends it. */
    public static void onSdkResponse(final rx.Emitter emitter) {
        load(new LoadListener() {
            @Override
            public void onLoaded() {
                emitter.onNext(DefaultHolder.INSTANCE);
                emitter.onCompleted();
            }
        });
    }

    /** Emits when the SDK is ready. */
    public static dWe<DefaultHolder> observeLoaded() {
        return loadedSubject;
    }

    /** Lets the SDK go; it must be loaded again before the next use. */
    public static void releaseSdk() {
        loaded = false;
    }
}
