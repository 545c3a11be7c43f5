/*
 * Decides whether a suggested user may be inserted into the like list, keeping per-account
 * counters in preferences. One lazily created instance holds insertUserId in memory.
 * shouldShowInsertSuggest checks it against daily and total limits and gender rules, and reset
 * clears it along with the stored last user. Preference keys append the current user id, read when
 * the instance is built, so the instance keeps those keys until release drops it.
 */
package app.model;

import android.text.TextUtils;

public class ReviewSuggestManager {

  /**
   * It is volatile so that the double-checked locking in getInstance publishes a fully built
   * instance.
   */
  private static volatile ReviewSuggestManager instance;

  public String insertUserId;

  // 插入次数
  public IntPref totalInsertSuggestCount = new IntPref(
      "rev_total_insert_see_suggest_count" + PutongApp.accountManager.getUserId(), 0);
  // 上一次插入cue的时间，一天只能插入一次
  public LongPreference lastInsertSuggestTime = new LongPreference(
      "rev_last_insert_see_suggest_time" + PutongApp.accountManager.getUserId(), 0L);
  // 上一次插入cue的用户id
  public StringPreference lastInsertUser = new StringPreference(
      "rev_last_insert_user" + PutongApp.accountManager.getUserId(), "");
  // 上一次决策时间
  public LongPreference lastDecisionTime = new LongPreference(
      "rev_last_decision_time" + PutongApp.accountManager.getUserId(), 0L);
  // 同上三项，PutongAct 读的名字：插入时间、插入次数、待插入的用户
  public final LongPreference lastShownTime = lastInsertSuggestTime;
  /**
   * These are the same objects as the fields above, so a write through either name changes the
   * same stored value.
   */
  public final IntPref shownCount = totalInsertSuggestCount;
  public final StringPreference pendingText = lastInsertUser;

  public static ReviewSuggestManager getInstance() {
    if (instance == null) {
      synchronized (ReviewSuggestManager.class) {
        if (instance == null) {
          instance = new ReviewSuggestManager();
        }
      }
    }
    return instance;
  }

  public static void release() {
    instance = null;
  }

  /**
   * The checks run in order and the first failure returns false. All must pass: no likers, a
   * candidate id, no insert yet today, the count under its limit, a male viewer, and a gender
   * match.
   */
  public final boolean shouldShowInsertSuggest() {
    if (!PickCardFactory.hasNoLikers()) {
      return false;
    }
    if (TextUtils.isEmpty(insertUserId)) {
      return false;
    }
    if (DateUtils2.isToday(lastInsertSuggestTime.get())) {
      return false;
    }

    // With the special recommendation on, its own maximum applies; otherwise the A/B value does.
    // With a limit of 3, a count of 3 already blocks.
    if (totalInsertSuggestCount.get() >= (RegionFlags.isSpecialRecommendEnabled() ? RegionFlags
        .getSpecialRecommendInsertMaxCount() : AbTestUtils.getSeelistInsertMaxCount())) {
      return false;
    }
    if (!PutongApp.core.userManager.getMe().gender.equals(Gender.male)) {
      return false;
    }

    return isGenderMatch(ReviewSuggestManager.getInstance().insertUserId);
  }

  public static boolean isGenderMatch(String candidateUserId) {
    Gender2 preferredGender = PutongApp.core.userManager.getMe().searchSettings.preferredGender;
    UserProfile7 candidateUserProfile = PutongApp.core.userManager.core.dataStore.userCache
        .getUser(candidateUserId);
    if (candidateUserProfile == null) {
      return false;
    }

    // Only two pairs are rejected: a preferred female with a male candidate, and a preferred male
    // with a female candidate. Every other pair passes, including a null preferred gender. A
    // candidate missing from the cache also fails.
    if (preferredGender != Gender2.female || candidateUserProfile.gender != Gender.male) {
      return preferredGender != Gender2.male || candidateUserProfile.gender != Gender.female;
    }

    return false;
  }

  public final void reset() {
    insertUserId = "";
    lastInsertUser.clear();
  }

  public final boolean hasLastInsertUser() {
    String lastId = this.lastInsertUser.get();
    // Both a null and an empty stored id count as no last user.
    if (lastId != null && !TextUtils.isEmpty(lastId)) {
      return true;
    } else {
      return false;
    }
  }

  public static boolean isSeeListOut(CharSequence key) {
    // A null key is false, and any other CharSequence is compared by its text.
    return key != null && "seelistOut".equals(key.toString());
  }
}
