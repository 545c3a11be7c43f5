/*
 * Each load method asks the shared FeatureManager to preload one model group, named by an int key,
 * and passes a result listener. When the listener's state map reports that key as true, it looks
 * up the matching model file by name and hands its absolute path to the ModelCallback. Every
 * method first returns early when the feature switch is off or no callback exists, and creates the
 * FeatureManager singleton if it is still null. Paths arrive only through the listener, so nothing
 * is returned to the caller.
 */
package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MMCV 模型加载器
 */
public final class MmcvModelLoader extends ModelTaskBase {

    public MmcvModelLoader(ModelCallback callback) {
        super(callback);
    }

    @Override
    public final void loadBodyLandmarkModel() {
        // Returns before any FeatureManager work, including creating the singleton, when the
        // switch is off or callback is null.
        if (isSwitchedOff()) return;
        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        // Key 5 is both the group requested here and the map entry read in the listener. The body
        // landmark file is only looked up when that entry is true.
        FeatureManager.instance.preloadModels(new FeatureListeners.ResultCallback() {
            @Override
            public void onStateChanged(Map<Integer, Boolean> callCredit) {
                // callback is checked again inside the listener before it is used.
                if (callback != null && callCredit.get(5)) {
                    File modelfile = ModelFileManager.getInstance().getModelFile("mmcv_android_bodylandmark_model");
                    // A null or missing file leaves the callback uncalled and logs nothing, unlike
                    // loadFaceModels.
                    if (modelfile != null && modelfile.exists()) {
                        // 加载模型
                        callback.setBodyLandmarkModel(modelfile.getAbsolutePath());
                    }
                }
            }
        }, 5);
    }

    @Override
    public final void loadHandGestureModel() {
        if (isSwitchedOff()) return;
        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        FeatureManager.instance.preloadModels(new FeatureListeners.ResultCallback() {
            @Override
            public void onStateChanged(Map<Integer, Boolean> callCredit) {
                // Same pattern as the body landmark load, using key 10 and the hand gesture file.
                if (callback != null && callCredit.get(10)) {
                    File modelfile = ModelFileManager.getInstance().getModelFile("mmcv_android_handgesture_model");
                    if (modelfile != null && modelfile.exists()) {
                        // 加载模型
                        callback.setHandGestureModel(modelfile.getAbsolutePath());
                    }
                }
            }
        }, 10);
    }

    @Override
    public final void loadObjectDetectModel() {
        if (isSwitchedOff()) return;
        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        FeatureManager.instance.preloadModels(new FeatureListeners.ResultCallback() {
            @Override
            public void onStateChanged(Map<Integer, Boolean> callCredit) {
                // Same pattern with key 2 and the object detect file.
                if (callback != null && callCredit.get(2)) {
                    File modelfile = ModelFileManager.getInstance().getModelFile("mmcv_android_od_model");
                    if (modelfile != null && modelfile.exists()) {
                        // 加载模型
                        callback.setObjectDetectModel(modelfile.getAbsolutePath());
                    }
                }
            }
        }, 2);
    }

    @Override
    public final void loadMomentModel() {
        if (isSwitchedOff()) return;
        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        FeatureManager.instance.preloadModels(new FeatureListeners.ResultCallback() {
            @Override
            public void onStateChanged(Map<Integer, Boolean> callCredit) {
                // Same pattern with key 3 and the moment file.
                if (callback != null && callCredit.get(3)) {
                    File modelfile = ModelFileManager.getInstance().getModelFile("mmcv_android_mace_moment_sg_model");
                    if (modelfile != null && modelfile.exists()) {
                        // 加载模型
                        callback.setMomentModel(modelfile.getAbsolutePath());
                    }
                }
            }
        }, 3);
    }

    @Override
    public final void loadFaceModels() {
        if (isSwitchedOff()) return;
        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        FeatureManager.instance.preloadModels(new FeatureListeners.ResultCallback() {
            @Override
            public void onStateChanged(Map<Integer, Boolean> callCredit) {
                // Key 12 covers both face files, and both must exist before anything is passed on.
                if (callback != null && callCredit.get(12)) {
                    File modelfile2 = ModelFileManager.getInstance().getModelFile("mmcv_android_fa_model");
                    File modelfile1 = ModelFileManager.getInstance().getModelFile("mmcv_android_mace_fd_model");
                    if (modelfile1 != null && modelfile1.exists() && modelfile2 != null && modelfile2.exists()) {
                        // 加载模型
                        List<String> faceModelList = new ArrayList<>();
                        // The receiver gets a fixed order: index 0 holds the mace_fd file path and
                        // index 1 the fa file path.
                        faceModelList.add(0, modelfile1.getAbsolutePath());
                        faceModelList.add(1, modelfile2.getAbsolutePath());
                        callback.setFaceModels(faceModelList);
                    } else {
                        // Logged under the SDK_VIDEO_SDK tag when either face file is null or
                        // missing. The other loads fail without a log.
                        AppLogger.e("SDK_VIDEO_SDK", "MMCV模型加载失败");
                    }
                }
            }
        }, 12);
    }

    /**
     * True when FeatureSwitch is disabled or callback is null; every load method checks this
     * first.
     */
    private boolean isSwitchedOff() {
        return !FeatureSwitch.isEnabled() || callback == null;
    }
}
