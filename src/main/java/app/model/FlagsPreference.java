/*
 * Keeps MessageDisplayOptions as JSON in app-level shared preferences, with
 * MessageDisplayOptions.create() as the default. A read parses the stored JSON; when the key is
 * missing or parsing throws UncheckedIOException, it stores the default and returns it. setFlags
 * edits a copy of the current value and saves it.
 */
package app.model;

import android.content.SharedPreferences;

import java.io.IOException;

public final class FlagsPreference extends PrefValue<MessageDisplayOptions> {

  public FlagsPreference(String id, String name) {
    super(id, MessageDisplayOptions.create(), true, name);
  }

  @Override
  public MessageDisplayOptions readValue() {
    return readStored();
  }

  protected MessageDisplayOptions readStored() {
    String json;
    MessageDisplayOptions flags = null;
    json = getPrefs().getString(this.id, null);
    // Only UncheckedIOException is handled here, so any other exception from fromJson reaches the
    // caller.
    if (json != null) {
      try {
        flags = MessageDisplayOptions.jsonAdapter.fromJson(json);
      } catch (java.io.UncheckedIOException e) {
        flags = this.getDefaultValue();
        set(flags);
      }
    } else {
      flags = this.getDefaultValue();
      set(flags);
    }
    return flags;
  }

  @Override
  public SharedPreferences.Editor createEditor(MessageDisplayOptions data) {
    return getPrefs().edit().putString(id, MessageDisplayOptions.jsonAdapter.toJson(data));
  }

  public void setFlags(boolean messageTop, boolean messageAnim, boolean profile) {
    MessageDisplayOptions flags = this.get().copy();
    flags.messageTop = messageTop;
    flags.messageAnim = messageAnim;
    flags.profile = profile;
    this.set(flags);
  }
}
