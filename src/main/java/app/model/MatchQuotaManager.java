/*
 * Tracks, per user and per calendar day, how many super-like match screens and VIP-expiry guides
 * were shown, and decides whether another may appear. Every public check or update first calls
 * refreshDailyCounters, which swaps in preference keys for the current day and user id, so counts
 * are always read and written under today's keys for whoever is signed in. tryShowMatch records
 * the first id in a per-user set and opens MatchAct while fewer than three matches are counted,
 * and stamps a last-shown time once the count passes two. canShowSuperLikeGuide applies a one-day
 * wait from that stamp once the match limit is reached and a guide was counted.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.match.MatchAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Per-user daily counters for the super-like match screen and the VIP guide, kept in preferences.
 */
public final class MatchQuotaManager {
    /**
     * Day keys are this prefix followed directly by year, zero-based month and day of month, with
     * no separators between them.
     */
    private final String keyPrefix = "super_like_match_count_";
    private final String separator = "_";
    private final String matchSuffix = "_match";
    private final String guideSuffix = "_guide";
    /**
     * Preference file for both daily counters; lastSuperLikeShown and shownMatches are created
     * without a file name.
     */
    private final String SP_FILE_NAME = "MatchCountToday";
    private final int matchStep = 1;
    /**
     * Daily match limit: hasMatchQuota(false) is false from 3 on, while hasMatchQuota(true) lets
     * the count step once from 3 to 4.
     */
    private final int matchQuota = 3;
    private final int guideStep = 1;
    public IntPref matchCount;
    public IntPref guideCount;
    /**
     * Time from DateUtils2.now recorded by tryShowMatch once more than two matches are counted;
     * the default 0 makes the first one-day wait check pass.
     */
    private LongPreference lastSuperLikeShown;
    /**
     * Ids already opened in MatchAct for this user; it is not keyed by day, so tryShowMatch never
     * opens the same first id twice, even on later days.
     */
    private StringSetPref shownMatches;
    /**
     * User id the per-user preferences were last built for; it is null until the first refresh, so
     * that refresh always rebuilds them.
     */
    private String prefsUserId;
    /**
     * Day key the current counters were built with; a mismatch means the day has rolled over.
     */
    public String currentDayKey;
    public String unusedKey;
    /** Why the chat page was opened with the match hidden, as the match screen last set it. */
    public String hideReason;
    /**
     * Built once when the class loads; lastSuperLikeShown and shownMatches are rebuilt for the
     * current user id whenever it changes.
     */
    private static final MatchQuotaManager INSTANCE = new MatchQuotaManager();

    /**
     * The user-keyed preferences built here are replaced at once by refreshDailyCounters, since
     * prefsUserId is still null at that point.
     */
    private MatchQuotaManager() {
        lastSuperLikeShown = new LongPreference("rate_super_like_last_shown_new" + PutongApp.accountManager.getUserId(), 0L);
        shownMatches = new StringSetPref("match_shown_" + PutongApp.accountManager.getUserId(), new HashSet());
        refreshDailyCounters();
    }

    public static MatchQuotaManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens {@link MatchAct} for the first id when it was not shown before and the quotas allow it.
     * Once more than two matches were counted today, the last-shown time is updated.
     */
    public final void tryShowMatch(Act act, java.util.ArrayList<String> ids, int forwardType) {
        refreshDailyCounters();

        if (hasMatchQuota(false) && canShowSuperLikeGuide()) {
            // Copies the stored set before adding to it, so the stored value changes only through
            // the following set call.
            java.util.HashSet<String> shown = new java.util.HashSet<>((Collection) this.shownMatches.get());

            // ids must be non-empty, because only its first element is checked and recorded; an
            // empty list throws IndexOutOfBoundsException.
            if (!shown.contains(ids.get(0))) {
                addMatchCount(1);
                shown.add(ids.get(0));
                this.shownMatches.set(shown);
                Intent intent = MatchAct.createIntentWithGuide(act, ids, forwardType, ids, true);
                MatchAct.ActHolder matchActHolder = new MatchAct.ActHolder();
                // Starts MatchAct with request code 16 and a MatchAct.ActHolder; the whole id list
                // goes to MatchAct, not just the first id.
                act.startForResult(intent, 16, matchActHolder);
            }
        }

        // This runs even when nothing was opened: the third match takes the count from 2 to 3, so
        // the time is stamped, and every later call today stamps it again, pushing the one-day
        // wait forward.
        int matchCountValue = this.matchCount.get().intValue();
        if (matchCountValue > 2) {
            this.lastSuperLikeShown.set(Long.valueOf(DateUtils2.now()));
        }
    }

    /**
     * Increments the daily guide counter and opens the VIP-about-to-expire guide when allowed.
     */
    public final void showSuperLikeVipExpiry(Act activity, String userId) {
        if (isGuideQuotaUsed() && canShowSuperLikeGuide() && AbTestUtils.isSuperlikeRenewA()) {
            // Raises the guide count from 0 to 1, so isGuideQuotaUsed turns false and this guide
            // is not offered again today.
            addGuideCount(guideStep);

            UserProfile7 profile = PutongApp.userSession.networkFacade.core.repositories.users.getProfile(userId);
            // Requires the profile to exist with at least one media item; the first item's
            // playable URL is what the card receives.
            String url = profile.mediaList.get(0).asPlayable().url;
            PickCardFactory.showAboutToExpireCard(PickCardFactory.CardType.vip_about_to_expire, url);
            GuideLauncher.showGuide(activity, PickCardFactory.PurchaseType.TYPE_GET_VIP_ABOUT_TO_EXPIRE, null, false,
                    "superlike_match_animation");
        }
    }

    public final boolean canShowSuperLikeGuide() {
        refreshDailyCounters();
        boolean flag = false;
        // The wait applies only when the match count is 3 or more and a guide was counted today;
        // otherwise the result is true. It compares the elapsed time with 86,400,000, one day in
        // milliseconds, so a stamp of 0 gives true and one an hour old gives false.
        if (!hasMatchQuota(false) && !isGuideQuotaUsed()) {
            Long cache = lastSuperLikeShown.get();
            return DateUtils2.now() - cache.longValue() >= TimeUnit.MILLISECONDS.convert(1L, TimeUnit.DAYS);
        }
        else {
            flag = true;
        }
        return flag;
    }

    /**
     * A count of 0 to 2 returns true; exactly 3 returns true and steps the count to 4 only when
     * count is true; any other value of 3 or more returns false. So count=true grants one extra
     * true per day.
     */
    public final boolean hasMatchQuota(boolean count) {
        refreshDailyCounters();
        boolean flag = true;
        if (matchCount.get().intValue() == matchQuota && count) {
            addMatchCount(matchStep);
            flag = true;
        }
        else
        if (matchCount.get().intValue() >= matchQuota)
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Returns true while no guide has been counted today, that is, while the guide count is below
     * guideStep (1).
     */
    public final boolean isGuideQuotaUsed() {
        refreshDailyCounters();
        return guideCount.get().intValue() < guideStep;
    }

    /**
     * Refreshes first so the increment lands on today's key for the current user; addGuideCount
     * does the same for the guide counter.
     */
    public final void addMatchCount(int i) {
        refreshDailyCounters();
        matchCount.set(Integer.valueOf(i + matchCount.get().intValue()));
    }

    public final void addGuideCount(int i) {
        refreshDailyCounters();
        guideCount.set(Integer.valueOf(i + guideCount.get().intValue()));
    }

    // Recreates the counters with a new key when the day has changed.
    private void refreshDailyCounters() {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH.
        String s = keyPrefix + calendar.get(1) + calendar.get(2) + calendar.get(5);
        boolean flag = s.equals(currentDayKey);
        if (!flag) {
            currentDayKey = s;
            // Clears the previous day's counters through their own keys before they are replaced
            // below.
            if (matchCount != null) {
                matchCount.clear();
            }
            if (guideCount != null) {
                guideCount.clear();
            }
        }
        // A user switch rebuilds the per-user preferences and nulls matchCount, forcing both
        // counters to be rebuilt under the new user id below.
        String userId = String.valueOf(PutongApp.accountManager.getUserId());
        if (!userId.equals(prefsUserId)) {
            prefsUserId = userId;
            lastSuperLikeShown = new LongPreference("rate_super_like_last_shown_new" + userId, 0L);
            shownMatches = new StringSetPref("match_shown_" + userId, new HashSet());
            matchCount = null;
        }
        if (matchCount == null || guideCount == null || !flag) {
            // Counter keys are the day key, an underscore, the user id and then _match or _guide,
            // with default 0, stored in MatchCountToday.
            matchCount = new IntPref(s + separator + PutongApp.accountManager.getUserId() + matchSuffix, 0, true, SP_FILE_NAME);
            guideCount = new IntPref(s + separator + PutongApp.accountManager.getUserId() + guideSuffix, 0, true, SP_FILE_NAME);
        }
    }

    public final boolean canShowMainPrompt() {
        boolean isShow = false;
        // Order matters: hasMatchQuota(true) runs only after the AB check passes, and it may step
        // the count from 3 to 4 even when no MainAct is on top.
        if (AbTestUtils.isSuperlikeRenewA() && hasMatchQuota(true) && Act.topActivityHolder() != null) {
            // If activityRef.get() returns null, the instanceof check fails and the result stays
            // false.
            Activity current = Act.topActivityHolder().activityRef.get();

            if (current instanceof MainAct) {
                MainAct mainAct = (MainAct) current;
                isShow = mainAct.isReadyToNavigate();
            }
        }
        return isShow;
    }
}
