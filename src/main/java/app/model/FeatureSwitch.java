package app.model;

/**
 * The switch of the camera SDK's detection features: whether the CV models are preloaded and
 * the detectors hand their results (faces, expressions, hand gestures) on to the 3D engine. The
 * host may change it before it starts the SDK.
 */
public final class FeatureSwitch {
    public static volatile boolean enabled = true;

    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
