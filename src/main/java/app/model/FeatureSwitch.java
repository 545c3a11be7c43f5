package app.model;

/**
 * The switches of the camera SDK's detection features: whether the CV models are preloaded and
 * the detectors hand their results (faces, expressions, hand gestures) on to the 3D engine, and
 * whether the body landmarks are published as well. The host may change them before it starts
 * the SDK.
 */
public final class FeatureSwitch {
    public static volatile boolean enabled = true;
    public static volatile boolean bodyOutputEnabled = false;

    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** Body output needs the features themselves on. */
    public static boolean isBodyOutputEnabled() {
        return enabled && bodyOutputEnabled;
    }
}
