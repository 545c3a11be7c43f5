/*
 * Stores MomentSettings as JSON in shared preferences under this preference's id. When the key is
 * absent or parsing throws a RuntimeException, a new MomentSettings.create() instance is saved
 * through set() and returned, so the next read finds valid JSON.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public final class InfoPreference extends PrefValue<MomentSettings> {

  public InfoPreference(Context context, String id, boolean app, String name) {
    super(context, id, MomentSettings.create(), app, name);
  }

  @Override
  public MomentSettings readValue() {
    return readStored();
  }

  protected MomentSettings readStored() {
    String json = getPrefs().getString(this.id, null);
    MomentSettings settings;
    if (json != null) {
      try {
        settings = MomentSettings.jsonSchema.fromJson(json);
      } catch (RuntimeException e) {
        settings = MomentSettings.create();
        set(settings);
      }
    } else {
      settings = MomentSettings.create();
      set(settings);
    }
    return settings;
  }

  @Override
  public SharedPreferences.Editor createEditor(MomentSettings settings) {
    return getPrefs().edit().putString(id, MomentSettings.jsonSchema.toJson(settings));
  }
}
