/*
 * Stores a ChannelSettings value as JSON in shared preferences under this preference's id, and
 * passes no default to the parent. Reading parses the stored JSON and falls back to a freshly
 * built default set whenever the key is absent or parsing throws. Writing serialises the value
 * with the same schema.
 */
package app.model;

import android.content.SharedPreferences;

public final class ConfigPreference extends PrefValue<ChannelSettings> {

  public ConfigPreference(String id, boolean app, String name) {
    super(id, null, app, name);
  }

  @Override
  public ChannelSettings readValue() {
    return readStored();
  }

  /**
   * Any exception from fromJson is caught. The fallback is returned without being written back, so
   * storage stays as it was.
   */
  protected ChannelSettings readStored() {
    String json = getPrefs().getString(this.id, null);
    ChannelSettings config;
    if (json != null) {
      try {
        config = ChannelSettings.jsonSchema.fromJson(json);
      } catch (Exception e) {
        config = defaultConfig();
      }
    } else {
      config = defaultConfig();
    }
    return config;
  }

  /**
   * Builds the fallback with every notification toggle on and both hide options off.
   */
  private static ChannelSettings defaultConfig() {
    ChannelSettings config = ChannelSettings.newDefaultInstance();
    config.notifications.newMatch = true;
    config.notifications.newMessage = true;
    config.notifications.likes = true;
    config.notifications.messagePreview = true;
    config.notifications.sound = "";
    config.privateQuestion.hideMyAnswerToOthers = false;
    config.privateQuestion.hideSuggestCardQuestion = false;
    config.notifications.vibration = true;
    config.notifications.moments = true;
    config.notifications.momentComments = true;
    config.notifications.momentLikes = true;
    return config;
  }

  @Override
  protected SharedPreferences.Editor createEditor(ChannelSettings data) {
    return getPrefs().edit().putString(id, ChannelSettings.jsonSchema.toJson(data));
  }
}
