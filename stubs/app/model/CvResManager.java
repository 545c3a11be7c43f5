package app.model;

import android.content.Context;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The cv model resources (face, body and gesture models) the camera and live features need, kept
 * in the app's "cv_res" folder one file per resource id. A stand-in for the resource service
 * behind it: nothing is fetched, so load() answers, per id, whether that resource already lies in
 * the folder.
 */
public final class CvResManager {
    public static CvResManager instance;

    /** Told, once per load, each asked id and whether its resource is there. */
    public interface Listener {
        void onLoaded(Map<Integer, Boolean> result);
    }

    private File resDir;
    private FeedConfig config;

    public void init(final Context context, final FeedConfig config) {
        this.resDir = context.getDir("cv_res", Context.MODE_PRIVATE);
        this.config = config;
    }

    public File resourceFile(final int id) {
        return resDir == null ? null : new File(resDir, String.valueOf(id));
    }

    public void load(final Listener listener, final int[] ids) {
        Map<Integer, Boolean> result = new HashMap<>();
        for (int id : ids) {
            File file = resourceFile(id);
            result.put(id, file != null && file.exists() && file.length() > 0);
        }
        listener.onLoaded(result);
    }
}
