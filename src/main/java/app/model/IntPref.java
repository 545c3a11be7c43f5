/*
 * Keeps an int preference through getInt and putInt, and relies on PrefValue for reading, writing
 * and default handling. The three-argument constructor fixes the file name as "preferences", while
 * the four-argument one takes it from the caller.
 */
package app.model;

import android.content.SharedPreferences;

public final class IntPref extends PrefValue<Integer> {
   public IntPref(String key, int defaultValue, boolean flag) {
      super(key, Integer.valueOf(defaultValue), flag, "preferences");
   }

   @Override
   protected final Integer readValue() {
      // A stored value of another type under this key makes getInt throw; PrefValue then reads the default.
      return this.getPrefs().getInt(this.id, this.defaultValue);
   }

   @Override
   protected final SharedPreferences.Editor createEditor(Integer value) {
      Integer number = value;
      return this.getPrefs().edit().putInt(this.id, number);
   }

   public IntPref(String key, int defaultValue, boolean flag, String fileName) {
      super(key, Integer.valueOf(defaultValue), flag, fileName);
   }

   public IntPref(String key, int defaultValue) {
      super(key, Integer.valueOf(defaultValue));
   }

   public final Integer getDefault() {
      return getDefaultValue();
   }

   public final boolean setValue(int value) {
      return set(value);
   }

   /**
    * Same as setValue: both return whatever set returns.
    */
   public final boolean update(int value) {
      return set(value);
   }

   /** Adds count to the stored value. */
   public final boolean add(int count) {
      // Reads the current value through get and stores the sum; for example, a stored 3 with
      // add(2) stores 5. The int addition wraps on overflow.
      return set(get() + count);
   }
}
