package app.model;

/**
 * Stands for the video SDK's global edit settings, which this build does not carry.
 */
public final class EditSettings {
    private static final EditSettings INSTANCE = new EditSettings();

    public final Options options = new Options();

    private EditSettings() {
    }

    public static EditSettings getInstance() {
        return INSTANCE;
    }

    public static final class Options {
        /** Decode only key frames, for fast seeking. */
        public boolean iFrameOnly;
    }
}
