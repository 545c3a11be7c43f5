/*
 * Decides whether growth dialogs and alerts may show, using AB-test groups, the current profile's
 * VIP and completeness flags, its creation time, and per-user show counters kept in preferences.
 * One lazily built instance holds the preferences, keyed by the user id read at construction.
 * reset drops that instance, so the next getInstance builds keys for whoever is signed in. The
 * static checks read no counters. shouldShowSwipeDialog and shouldShowSpecialDialog first roll the
 * monthly count through resetMonthlyCount, and shouldShowSwipeAlert both checks and records a
 * show.
 */
package app.model;

public class DialogShowTracker {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile DialogShowTracker instance;
    public boolean dialogShown = false;
    public LongPreference firstShowTime = new LongPreference("ag_dialog_first_show_time" + PutongApp.accountManager.getUserId(), Long.valueOf(0));
    public IntPref monthShowTimes = new IntPref("ag__dialogmonth_show_times" + PutongApp.accountManager.getUserId(), 0);
    public LongPreference swipeDialogLastShowTime = new LongPreference("ag_swipe_dialog_last_show_time" + PutongApp.accountManager.getUserId(), Long.valueOf(0));
    public LongPreference swipeAlertLastShowTime = new LongPreference("ag_swipe_alert_last_show_time" + PutongApp.accountManager.getUserId(), Long.valueOf(0));
    public LongPreference swipeAlertFirstShowTime = new LongPreference("ag_swipe_alert_first_show_time" + PutongApp.accountManager.getUserId(), Long.valueOf(0));
    public IntPref swipeAlertMonthShowTimes = new IntPref("ag_swipe_alert_month_show_times" + PutongApp.accountManager.getUserId(), 0);

    private DialogShowTracker() {
    }

    public static DialogShowTracker getInstance() {
        if (instance == null) {
            synchronized (DialogShowTracker.class) {
                if (instance == null) {
                    instance = new DialogShowTracker();
                }
            }
        }
        return instance;
    }

    /**
     * True for group A, B or D; group C alone gives false.
     */
    public static boolean hasVipPrivilege() {
        if (!AbTestFlags.isSuperlikeAgA() && !AbTestFlags.isSuperlikeAgB() && !AbTestFlags.isSuperlikeAgD()) {
            return false;
        }
        return true;
    }

    public static boolean shouldShowAttentionDialog() {
        long nowDate = DateUtils2.now();
        UserProfile7 currRrofile = PutongApp.userSession.sessionManager.getCurrentProfile();
        if ((!AbTestFlags.isSuperlikeAgA() && !AbTestFlags.isSuperlikeAgB() && !AbTestFlags.isSuperlikeAgC() && !AbTestFlags.isSuperlikeAgD()) || !DateUtils2.isWithinDays(nowDate, (long) currRrofile.createdTime, 1)) {
            return false;
        }
        return true;
    }

    public final boolean shouldShowSwipeDialog() {
        boolean result = true;
        UserProfile7 currRrofile = PutongApp.userSession.sessionManager.getCurrentProfile();
        long nowDate = DateUtils2.now();
        resetMonthlyCount(nowDate);
        // Requires group A, B or C, a non-VIP profile, and creation within one day as judged by
        // DateUtils2.isWithinDays.
        if ((!AbTestFlags.isSuperlikeAgA() && !AbTestFlags.isSuperlikeAgB() && !AbTestFlags.isSuperlikeAgC()) || currRrofile.isVip() || !DateUtils2.isWithinDays(nowDate, (long) currRrofile.createdTime, 1)) {
            result = false;
        }
        return result;
    }

    public final boolean shouldShowSpecialDialog() {
        UserProfile7 currRrofile = PutongApp.userSession.sessionManager.getCurrentProfile();
        long nowDate = DateUtils2.now();
        resetMonthlyCount(nowDate);
        // Only group A qualifies, and the profile must also be non-VIP and complete.
        if (!AbTestFlags.isSuperlikeAgA() || currRrofile.isVip() || !currRrofile.isProfileComplete() || !DateUtils2.isWithinDays(nowDate, (long) currRrofile.createdTime, 1)) {
            return false;
        }
        return true;
    }

    public static boolean shouldShowAlert() {
        UserProfile7 currRrofile = PutongApp.userSession.sessionManager.getCurrentProfile();
        long nowDate = DateUtils2.now();
        if ((!AbTestFlags.isSuperlikeAgB() && !AbTestFlags.isSuperlikeAgC() && !AbTestFlags.isSuperlikeAgD()) || !DateUtils2.isWithinDays(nowDate, (long) currRrofile.createdTime, 1)) {
            return false;
        }
        return true;
    }

    /**
     * Stamps firstShowTime only on the first show of a window, so this check must come before the
     * increment; swipeDialogLastShowTime is set on every call.
     */
    public final void recordDialogShown() {
        long nowTime = DateUtils2.now();
        if (this.monthShowTimes.get().intValue() == 0) {
            this.firstShowTime.set(nowTime);
        }
        this.monthShowTimes.set(this.monthShowTimes.get().intValue() + 1);
        this.swipeDialogLastShowTime.set(nowTime);
    }

    public final void resetMonthlyCount(long nowDate) {
        // Once now falls outside 30 days of firstShowTime, the count restarts at 0 and the next
        // recordDialogShown stamps a new window start.
        if (!DateUtils2.isWithinDays(nowDate, this.firstShowTime.get().longValue(), 30)) {
            this.monthShowTimes.set(0);
        }
    }

    public final boolean shouldShowSwipeAlert() {
        UserProfile7 currentProfile = PutongApp.userSession.sessionManager.getCurrentProfile();
        long nowDate = DateUtils2.now();
        // Past 30 days from the first alert, both the count and the last-show time are zeroed.
        if (!DateUtils2.isWithinDays(nowDate, this.swipeAlertFirstShowTime.get().longValue(), 30)) {
            this.swipeAlertMonthShowTimes.set(0);
            this.swipeAlertLastShowTime.set(0L);
        }
        nowDate = DateUtils2.now();
        // A count of 0 means a new window, so its start is stamped now, before the limits below
        // are checked.
        if (this.swipeAlertMonthShowTimes.get().intValue() == 0) {
            this.swipeAlertFirstShowTime.set(nowDate);
        }
        // Rejects when the profile is older than one day, an alert already showed within a day, or
        // seven alerts already showed in this window.
        if (!DateUtils2.isWithinDays(nowDate, (long) currentProfile.createdTime, 1) || DateUtils2.isWithinDays(nowDate, this.swipeAlertLastShowTime.get().longValue(), 1) || this.swipeAlertMonthShowTimes.get().intValue() >= 7) {
            return false;
        }
        // Passing the check counts as a show, so a second call the same day returns false.
        this.swipeAlertLastShowTime.set(nowDate);
        this.swipeAlertMonthShowTimes.set(this.swipeAlertMonthShowTimes.get().intValue() + 1);
        return true;
    }

    /**
     * The next getInstance builds a fresh instance; the old instance's keys stay tied to the
     * previous user id.
     */
    public static void reset() {
        instance = null;
    }
}
