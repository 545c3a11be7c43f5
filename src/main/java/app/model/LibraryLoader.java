/*
 * Loads native libraries by name through one loader picked in the static block from the API level.
 * Below Lollipop, init sets up SoLoader with the application context and should run before
 * loadLibrary; from Lollipop on, init does nothing and loading goes straight to
 * System.loadLibrary.
 */
package app.model;

import android.content.Context;
import android.os.Build;

import com.facebook.soloader.SoLoader;

import java.io.IOException;

/**
 * 类似加载类库
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class LibraryLoader {
    static final class LegacyLoader implements Loader {
        private LegacyLoader() {
        }

        @Override
        public final void loadLibrary(String libName) {
            SoLoader.loadLibrary(libName);
        }
    }

    static final class SystemLoader implements Loader {
        private SystemLoader() {
        }

        @Override
        public final void loadLibrary(String libName) {
            System.loadLibrary(libName);
        }
    }

    interface Loader {
        void loadLibrary(String libName);
    }

    // Assigned once when the class initialises, so loadLibrary never sees it null.
    private static Loader loader;

    static {
        // Below API 21 (Lollipop) libraries load through SoLoader; from 21 on,
        // System.loadLibrary is used directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            loader = new LegacyLoader();
        } else {
            loader = new SystemLoader();
        }
    }

    public static void init(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                // An IOException here is ignored, so init never reports a failed setup.
                SoLoader.init(context.getApplicationContext(), 0);
            } catch (IOException ignored) {

            }
        }
    }

    public static void loadLibrary(String libName) {
        loader.loadLibrary(libName);
    }
}
