package app.model;

/**
 * Image experiments, read from the user's experiment groups.
 */
public final class ImageConfig {

    private ImageConfig() {
    }

    public static boolean isBatchLoadOn() {
        return "1".equals(ABManager.getUserGroupValue("image_batch_load_enabled"));
    }
}
