/*
 * Decides when to show a follow-guide popup, using preferences whose keys end in the account id
 * read when the singleton is built. recordSwipe counts today's card swipes. showGuideIfNeeded
 * checks the limits through shouldShowGuide and, when it passes, shows the popup and records the
 * showing. PopupActionCallback adds to dialogClickedTimes, which later caps how often the guide
 * appears.
 */
package app.model;

import android.text.format.DateUtils;

import com.p1.mobile.android.app.Act;

import java.util.Calendar;

import app.model.dWB;
import app.model.dWz;
import app.model.dZB;

public class FollowGuideManager {
    /**
     * Volatile so the double-checked getInstance sees a fully built instance.
     */
    private static volatile FollowGuideManager instance;
    private LongPreference lastDialogShownTime = new LongPreference("last_follow_guide_dialog_shown_time" + PutongApp.accountManager.getAccountId(), 0L);
    private LongPreference lastCardSwipedTime = new LongPreference("last_follow_guide_card_swiped_time" + PutongApp.accountManager.getAccountId(), 0L);
    private IntPref dialogShownTimes = new IntPref("follow_guide_dialog_shown_times" + PutongApp.accountManager.getAccountId(), 0);
    /**
     * Package-visible so the popup's action callback can increment it.
     */
    IntPref dialogClickedTimes = new IntPref("follow_guide_dialog_clicked_times" + PutongApp.accountManager.getAccountId(), 0);
    private IntPref swipeTimes = new IntPref("follow_guide_swipe_times" + PutongApp.accountManager.getAccountId(), 0);
    public dZB<DefaultHolder> eventSubject = dZB.Ho();

    public static FollowGuideManager getInstance() {
        if (instance == null) {
            synchronized (FollowGuideManager.class) {
                if (instance == null) {
                    instance = new FollowGuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * The next getInstance builds new preferences keyed by the account id current at that time.
     */
    public static synchronized void clear() {
        instance = null;
    }

    /**
     * Only the first swipe of a day writes the timestamp. Later swipes that day just increment the
     * count, and a swipe on a new day restarts it at 1.
     */
    public final void recordSwipe() {
        if (DateUtils.isToday(this.lastCardSwipedTime.get().longValue())) {
            this.swipeTimes.set(this.swipeTimes.get().intValue() + 1);
            return;
        }
        this.lastCardSwipedTime.set(Calendar.getInstance().getTimeInMillis());
        this.swipeTimes.set(1);
    }

    /**
     * Returns false once the guide was shown 5 times, clicked 3 times, or shown in the last 7
     * days. Otherwise it needs at least 30 swipes today.
     */
    private boolean shouldShowGuide() {
        if (this.dialogShownTimes.get().intValue() >= 5 || this.dialogClickedTimes.get().intValue() >= 3 || wasShownRecently()) {
            return false;
        }
        return DateUtils.isToday(this.lastCardSwipedTime.get().longValue()) && this.swipeTimes.get().intValue() >= 30;
    }

    public final void showGuideIfNeeded(Act activity, dWB<Dialog2> onShow, dWz callback) {
        if (shouldShowGuide()) {
            PopupDialogs.showMomentMatchPopup(activity, new PopupShowCallback(onShow), new PopupActionCallback(this, activity), callback);
            // The day's start is stored rather than the exact time, so the 7-day check works on
            // whole days.
            this.lastDialogShownTime.set(getTodayStart().getTimeInMillis());
            this.dialogShownTimes.set(this.dialogShownTimes.get().intValue() + 1);
        }
    }

    private boolean wasShownRecently() {
        return isWithinDays(this.lastDialogShownTime, 7);
    }

    /**
     * Returns true only when the stored time is strictly after the start of today minus days. With
     * days 7, a value stored at the start of the day seven days back equals the cutoff and gives
     * false. The default 0 also gives false.
     */
    public static boolean isWithinDays(LongPreference preference, int days) {
        Calendar todayStart = getTodayStart();
        // Field 5 is Calendar.DAY_OF_MONTH, so this steps back whole days.
        todayStart.add(5, -days);
        Calendar dateAfterDays = Calendar.getInstance();
        dateAfterDays.setTimeInMillis(preference.get().longValue());
        return dateAfterDays.after(todayStart);
    }

    public static Calendar getTodayStart() {
        Calendar cal = Calendar.getInstance();
        // Fields 11 to 14 are hour of day, minute, second and millisecond; zeroing them gives
        // local midnight.
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        return cal;
    }
}
