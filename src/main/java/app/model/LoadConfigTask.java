package app.model;

import android.util.Log;

import com.google.gson.Gson;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Loads the profile editor's choices from the bundled profile_options file into ProfileFrag.config.
 * The config is set only after a complete parse; on failure it stays null and the next own
 * profile tries again.
 */
public final class LoadConfigTask implements Runnable {
    private static final String TAG = "LoadConfigTask";

    public static final LoadConfigTask INSTANCE = new LoadConfigTask();

    private LoadConfigTask() {
    }

    @Override
    public final void run() {
        try (InputStream in = AppContextHolder.context.getResources().openRawResource(R.raw.profile_options);
             Reader reader = new InputStreamReader(in, "UTF-8")) {
            ProfileConfig config = new Gson().fromJson(reader, ProfileConfig.class);
            if (config != null) {
                ProfileFrag.config = config;
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "profile options not loaded", e);
        }
    }
}
