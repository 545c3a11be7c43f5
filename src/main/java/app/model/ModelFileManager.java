package app.model;

import android.content.Context;

import java.io.File;

/**
 * Where the camera SDK's downloaded vision models lie: one file per model name, in the app's
 * files folder under model/mmcvModel/. getModelFile gives the file of a model name, or null while
 * no context is known; callers check that the file exists before they load it.
 */
public final class ModelFileManager {
    private static final String MODEL_DIR = "model/mmcvModel";

    private static ModelFileManager instance;

    private ModelFileManager() {
    }

    public static synchronized ModelFileManager getInstance() {
        if (instance == null) {
            instance = new ModelFileManager();
        }
        return instance;
    }

    public final File getModelFile(String name) {
        Context context = FeatureManager.instance != null && FeatureManager.instance.context != null
                ? FeatureManager.instance.context : PutongApp.context;
        if (context == null || name == null) {
            return null;
        }
        return new File(new File(context.getFilesDir(), MODEL_DIR), name);
    }
}
