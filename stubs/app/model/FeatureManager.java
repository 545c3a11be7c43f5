package app.model;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the face and body detection SDK's feature manager, which loads the models behind
 * each feature (by id: 1 face detection, 11 face quality, …) and hands out their detectors. The
 * SDK and its models are not part of this build, so no feature ever becomes ready: listeners are
 * told each asked-for feature is unavailable, loadFeature reports an error, and getDetector gives
 * none.
 */
public class FeatureManager {

    /** The shared manager; callers create it when it is still missing. */
    public static FeatureManager instance;

    private final Set<Integer> readyFeatures = new HashSet<>();
    public Context context;
    public AppIdConfig appIdConfig;
    public AppConfigBase appConfig;

    public FeatureManager() {
    }

    public final void initialize(Context context, AppIdConfig config) {
        this.context = context;
        this.appIdConfig = config;
    }

    public final void init(Context context, AppConfigBase config) {
        this.context = context;
        this.appConfig = config;
    }

    /** Loads the features' models and tells the callback which are ready; a null one is not told. */
    public final void preloadModels(FeatureListeners.ResultCallback callback, int... featureIds) {
        if (callback != null) {
            callback.onStateChanged(states(featureIds));
        }
    }

    public final void prepare(FeatureListeners.ResultCallback callback, int... featureIds) {
        preloadModels(callback, featureIds);
    }

    /** Tells the listener the features' current states. */
    public final void addStateListener(FeatureListeners.ResultCallback listener, int... featureIds) {
        preloadModels(listener, featureIds);
    }

    /** Loads one feature; the listener hears the error when it cannot be had. */
    public final void loadFeature(int featureId, FeatureListeners.ErrorListener listener) {
        if (!readyFeatures.contains(featureId) && listener != null) {
            listener.onError("feature " + featureId + " is not available");
        }
    }

    /** The detector of a ready feature, or null. */
    public final Object getDetector(int featureId) {
        return null;
    }

    public static boolean isFeatureEnabled(int featureId) {
        return instance != null && instance.readyFeatures.contains(featureId);
    }

    private Map<Integer, Boolean> states(int... featureIds) {
        Map<Integer, Boolean> states = new HashMap<>();
        for (int id : featureIds) {
            states.put(id, readyFeatures.contains(id));
        }
        return states;
    }
}
