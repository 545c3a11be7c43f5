package app.model;

/**
 * The photo experiment of the profile, read from the user's experiment groups.
 */
public final class ExperimentConfig {

    private ExperimentConfig() {
    }

    public static boolean isPhotoExperimentOn() {
        return "1".equals(ABManager.getUserGroupValue("profile_photo_experiment_enabled"));
    }
}
