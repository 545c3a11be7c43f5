/*
 * Process-wide beauty switches and strengths, reached through a lazily created singleton.
 */
package app.model;

public class BeautySettings {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance; the public fields themselves get no locking.
     */
    private static volatile BeautySettings instance;
    public float mBigEyeValue = 0.0f;
    public float thinFaceValue = 0.0f;
    public float skinSmoothValue = 0.0f;
    public boolean enabled = false;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public static BeautySettings getInstance() {
        if (instance == null) {
            synchronized (BeautySettings.class) {
                if (instance == null) {
                    instance = new BeautySettings();
                }
            }
        }
        return instance;
    }
}
