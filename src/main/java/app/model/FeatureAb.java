package app.model;

/**
 * Profile feature experiments, read from the user's experiment groups.
 */
public final class FeatureAb {

    private FeatureAb() {
    }

    public static boolean isAddPhotoEntryEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_add_photo_entry_enabled"));
    }

    public static boolean isCaptionEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_caption_enabled"));
    }

    public static boolean isFabAlpha() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_alpha"));
    }

    public static boolean isFabBeta() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_beta"));
    }

    public static boolean isFabGamma() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_gamma"));
    }

    public static boolean isFabDelta() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_delta"));
    }

    public static boolean isFabEpsilon() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_epsilon"));
    }

    public static boolean isFabZeta() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_zeta"));
    }

    public static boolean isFabEta() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_eta"));
    }

    public static boolean isFabTheta() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_theta"));
    }

    public static boolean isFabIota() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_iota"));
    }

    public static boolean isFabKappa() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_kappa"));
    }

    public static boolean isFabLambda() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_lambda"));
    }

    public static boolean isFabMu() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_mu"));
    }

    public static boolean isFabNu() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_nu"));
    }

    public static boolean isFabXi() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_xi"));
    }

    public static boolean isFabOmicron() {
        return "1".equals(ABManager.getUserGroupValue("feature_fab_omicron"));
    }

    public static boolean isMemberInfoEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_member_info_enabled"));
    }
}
