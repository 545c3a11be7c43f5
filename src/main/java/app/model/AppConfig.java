package app.model;

/**
 * The app's own configuration: the build's version and language, the debug switches a developer
 * flips at run time, and the config flags read from the user's experiment groups.
 */
public final class AppConfig {

    public static final AppConfig instance = new AppConfig();

    /** Times the start-up steps in the log; a debug switch, off unless debugging is on. */
    public static boolean logStartup = DebugFlags.debugEnabled;

    /** Debug switch: requests behave as if the server could not be reached. */
    public static boolean debugServerUnavailable;

    private AppConfig() {
    }

    private static boolean flag(String name) {
        return "1".equals(ABManager.getUserGroupValue("app_config_" + name));
    }

    public static String versionName() {
        return PutongApp.VERSION_NAME;
    }

    /** The device language, with its country when it has one ("zh-CN"). */
    public static String getLanguage() {
        return DateUtils2.getLanguage();
    }

    public static boolean topicMomentsEnabled() {
        return flag("topic_moments_enabled");
    }

    public static boolean stopPlayerOnHide() {
        return flag("stop_player_on_hide");
    }

    public static boolean cropOptimization() {
        return flag("crop_optimization");
    }

    public static boolean isRestoreMenuForced() {
        return flag("restore_menu_forced");
    }

    public static boolean isAccountKitEnabled() {
        return flag("account_kit_enabled");
    }

    public static boolean isTrackingEnabled() {
        return flag("tracking_enabled");
    }

    public static boolean isVerifyBannerDisabled() {
        return flag("verify_banner_disabled");
    }

    public static boolean isWalletMode() {
        return flag("wallet_mode");
    }

    public static boolean showMoreCandidates() {
        return flag("show_more_candidates");
    }

    public static boolean useNewCreditScore() {
        return flag("new_credit_score");
    }
}
