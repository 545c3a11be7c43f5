/*
 * Decides, per signed-in account, when voice-signature tips appear, keeping each decision in
 * preferences whose keys include the account's user id. One check allows a tip once ever while the
 * voice-signature experiment is on; another allows it at most once per calendar day from 6 o'clock
 * on, and only when isMine is false; a third records up to five distinct user ids per
 * Shanghai-time day. Each check reads its stored value, updates it and returns the answer, so a
 * call that returns true already counts as the tip having been shown.
 */
package app.model;

import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

public final class AudioSignatureTips {

  /**
   * 是否能够显示语音签名tip
   *
   * @return 是否能显示
   */
  public static boolean shouldShowSignatureTip() {
    // The user id in the key gives each account its own flag; the default false means the tip has
    // not been shown yet.
    BooleanPreference hasShowAudioTipPref = new
        BooleanPreference("HAS_SHOW_AUDIO_SIGNATURE_TIP_" + PutongApp.accountManager.getUserId(),
        false);
    // The flag is set before returning true, so the next call for the same account returns false;
    // while the experiment is off the flag stays unset.
    if (UiExperiment.isVoiceSignature() && !hasShowAudioTipPref.get()) {
      hasShowAudioTipPref.set(true);
      return true;
    }
    return false;
  }

  public static boolean shouldShowTipByTime(boolean isMine) {
    LongPreference signatureTipShowTimePreference = new
        LongPreference("SHOW_AUDIO_SIGNATURE_TIP_TIME_"
        + PutongApp.accountManager.getUserId(), 0L);
    boolean shouldShow = false;
    // A stored 0 means no time recorded yet; this first call only stores the current time and
    // returns false, so the tip never shows on the first entry.
    if (signatureTipShowTimePreference.get() == 0) {
      //第一次进入
      signatureTipShowTimePreference.set(System.currentTimeMillis());
    } else if (!isMine) {
      //需要判断是否是第二天
      Calendar calLast = Calendar.getInstance();
      calLast.setTimeInMillis(signatureTipShowTimePreference.get());
      Calendar calCurrent = Calendar.getInstance();
      calCurrent.setTimeInMillis(System.currentTimeMillis());
      // Compares year and day-of-year in the device's default zone; a stored 23:00 and a current
      // 07:00 on the following day count as a new day.
      boolean isNextDay = calLast.get(Calendar.YEAR) != calCurrent.get(Calendar.YEAR)
          || calLast.get(Calendar.DAY_OF_YEAR) != calCurrent.get(Calendar.DAY_OF_YEAR);
      // Both conditions must hold: at 05:30 on the next day this stays false and the old time is
      // kept, so a later call after 6:00 can still show the tip.
      if (isNextDay && calCurrent.get(Calendar.HOUR_OF_DAY) >= 6) {
        shouldShow = true;
        signatureTipShowTimePreference.set(System.currentTimeMillis());
      }
    }
    return !isMine && shouldShow;
  }

  /**
   * 同一天内每个id只记录一次，最多记录5个
   */
  public static boolean trackUniqueEntry(String userId) {
    // Works on a copy of the stored value, so nothing is persisted unless the set at the end is
    // reached.
    SwipeCardTipStore tsp = new SwipeCardTipStore();
    TimedUserIds ids = tsp.get().copy();
    long currentTime = System.currentTimeMillis();

    boolean isSameDay = DateUtils2
        .isSameDay(ids.time, currentTime, TimeZone.getTimeZone("Asia/Shanghai"));
    // Rejects a repeated id, or a new id once five are stored for today: with a, b, c, d, e stored
    // today, f returns false and is not recorded.
    if (isSameDay && (ids.userIds.contains(userId) || ids.userIds.size() >= 5)) {
      return false;
    }

    if (isSameDay) {
      if (!ids.userIds.contains(userId)) {
        ids.userIds.add(userId);
      }
    } else {
      // A new day, or a never-stored value, restarts the list with only this id and the current
      // time.
      ids.time = currentTime;
      ids.userIds.clear();
      if (!ids.userIds.contains(userId)) {
        ids.userIds.add(userId);
      }
    }

    tsp.set(ids);
    return true;
  }

  /**
   * Keeps the TimedUserIds value as a JSON string in the "preferences" store, under a key that
   * includes the account's user id.
   */
  static final class SwipeCardTipStore extends PrefValue<TimedUserIds> {

    public SwipeCardTipStore() {
      super(
          "swipe_card_audio_signature_tip_" + PutongApp.accountManager.getUserId(),
          TimedUserIds.create(), false, "preferences");
    }

    @Override
    public final TimedUserIds readValue() {
      return readStoredIds();
    }

    protected final TimedUserIds readStoredIds() {
      String value = getPrefs().getString(id, "");
      // A parse exception or a null result falls back to a fresh value, so readers never receive
      // null.
      try {
        TimedUserIds result = TimedUserIds.JSON_MAPPER.fromJson(value);
        if (result != null) {
          return result;
        }
      } catch (Exception e) {
        // unreadable value falls back to a fresh one
      }
      return TimedUserIds.create();
    }

    @Override
    public final SharedPreferences.Editor createEditor(TimedUserIds o) {
      TimedUserIds value = o;
      return getPrefs().edit().putString(this.id, TimedUserIds.JSON_MAPPER.toJson(value));
    }
  }
}
