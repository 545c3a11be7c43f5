/*
 * Keeps a set of strings as a preference through getStringSet and putStringSet, and returns the
 * given default set when the key is absent; PrefValue supplies the shared get and set logic.
 */
package app.model;

import android.content.SharedPreferences;

import java.util.Set;

public final class StringSetPreference extends PrefValue<Set<String>> {
   public StringSetPreference(String key, Set<String> defaultValue) {
      super(key, defaultValue);
   }

   @Override
   protected final Set<String> readValue() {
      return this.getPrefs().getStringSet(this.id, this.defaultValue);
   }

   @Override
   protected final SharedPreferences.Editor createEditor(Set<String> value) {
      Set<String> set = value;
      return this.getPrefs().edit().putStringSet(this.id, set);
   }
}
