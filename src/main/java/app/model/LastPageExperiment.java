package app.model;

/**
 * The experiment on what the last page of the profile pager shows: one variant letter from the user's experiment group.
 */
public final class LastPageExperiment {

    private LastPageExperiment() {
    }

    public static boolean isVariantA() {
        return "A".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantB() {
        return "B".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantC() {
        return "C".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantD() {
        return "D".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantE() {
        return "E".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantF() {
        return "F".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantG() {
        return "G".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantH() {
        return "H".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantI() {
        return "I".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantJ() {
        return "J".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantK() {
        return "K".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantL() {
        return "L".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantM() {
        return "M".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantN() {
        return "N".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantO() {
        return "O".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantP() {
        return "P".equals(ABManager.getUserGroupValue("profile_last_page"));
    }

    public static boolean isVariantQ() {
        return "Q".equals(ABManager.getUserGroupValue("profile_last_page"));
    }
}
