package app.model;

/**
 * Guide and tip experiments of the profile page.
 */
public final class ExperimentToggles {

    private ExperimentToggles() {
    }

    public static boolean isGuideEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_guide_guide_enabled"));
    }

    public static boolean isGuideVariantEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_guide_guide_variant_enabled"));
    }

    public static boolean isTipEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_guide_tip_enabled"));
    }

    public static boolean isTipVariantEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_guide_tip_variant_enabled"));
    }
}
