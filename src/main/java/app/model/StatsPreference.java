/*
 * Stores UserActivity as JSON in shared preferences and makes sure its five time and counter
 * fields are never null or empty after a read. readStored starts from defaults with those fields
 * set to "0" and replaces them with parsed data when the JSON reads cleanly. The result then goes
 * through applyDefaults.
 */
package app.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.UncheckedIOException;

public final class StatsPreference extends PrefValue<UserActivity> {

  public StatsPreference(String id, boolean app, String name) {
    super(id, UserActivity.withDefaults(), app, name);
  }

  @Override
  public UserActivity readValue() {
    return readStored();
  }

  protected UserActivity readStored() {
    String json = getPrefs().getString(this.id, null);
    UserActivity data = UserActivity.withDefaults();
    data.updateTime = "0";
    data.lastUseBoostTime = "0";
    data.lastPostMomentTime = "0";
    data.likeCount = "0";
    data.sendMessageCount = "0";
    // If fromJson throws UncheckedIOException, the pre-filled defaults are kept and nothing is
    // written back.
    if (json != null) {
      try {
        data = UserActivity.jsonCodec.fromJson(json);
      } catch (UncheckedIOException ignored) {
      }
    }
    applyDefaults(data);
    return data;
  }

  @Override
  public SharedPreferences.Editor createEditor(UserActivity val) {
    return getPrefs().edit().putString(id, UserActivity.jsonCodec.toJson(val));
  }

  /**
   * Each null or empty field becomes "0". For example, a stored likeCount of "" reads back as "0",
   * while "12" stays unchanged.
   */
  public static void applyDefaults(UserActivity val) {
    if (TextUtils.isEmpty(val.updateTime)) {
      val.updateTime = "0";
    }
    if (TextUtils.isEmpty(val.lastUseBoostTime)) {
      val.lastUseBoostTime = "0";
    }
    if (TextUtils.isEmpty(val.lastPostMomentTime)) {
      val.lastPostMomentTime = "0";
    }
    if (TextUtils.isEmpty(val.likeCount)) {
      val.likeCount = "0";
    }
    if (TextUtils.isEmpty(val.sendMessageCount)) {
      val.sendMessageCount = "0";
    }
  }
}
