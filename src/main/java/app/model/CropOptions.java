package app.model;

/**
 * How CroppedDrawable fits the drawable it wraps into its bounds.
 */
public final class CropOptions {

    private CropOptions() {
    }

    public enum Mode {
        /** Scaled to cover the bounds, centred; what falls outside is cut off. */
        FILL
    }
}
