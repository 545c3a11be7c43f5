/*
 * Stores RewardStatus as JSON in the preferences named "preferences", with no constructor default.
 * A missing or empty string, a RuntimeException while parsing and a null parse result are all
 * handled alike. Each returns RewardStatus.createEmpty() without saving it, so a read never yields
 * null.
 */
package app.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;

public final class UserPreference extends PrefValue<RewardStatus> {

  public UserPreference(String id) {
    super(id, null, false, "preferences");
  }

  @Override
  public RewardStatus readValue() {
    return readStored();
  }

  protected RewardStatus readStored() {
    String json;
    RewardStatus json2 = null;
    json = getPrefs().getString(id, "");
    if (!TextUtils.isEmpty(json)) {
      try {
        json2 = RewardStatus.jsonSchema.fromJson(json);
      } catch (RuntimeException e) {
        json2 = null;
      }
    }
    if (json2 == null) {
      json2 = RewardStatus.createEmpty();
    }
    return json2;
  }

  @Override
  public SharedPreferences.Editor createEditor(RewardStatus data) {
    return getPrefs().edit().putString(id, RewardStatus.jsonSchema.toJson(data));
  }
}
