package app.model;

/**
 * Use this to filter crash report.
 */
public abstract class ReportFilter {
    /**
     * If want to filter this report, return true,otherwise return false
     */
    public abstract boolean isFiltered(CrashReport report);
    /**
     * Called only for reports that isFiltered let through; their results replace the report's
     * extras and userInfo.
     */
    public abstract ReportExtras buildExtras(CrashReport crashInfo);
    public abstract UserInfo5 getUserInfo();
}
