/*
 * Keeps a double preference by writing its decimal string under id and parsing it back on read. It
 * also adds double-typed setValue and observe wrappers that just call PrefValue's set and
 * asObservable.
 */
package app.model;

import android.content.SharedPreferences;

import rx.Observable;

public final class BeautyPref extends PrefValue<Double> {
   public BeautyPref(String key, double defaultValue) {
      super(key, Double.valueOf(defaultValue));
   }

   // Doubles are stored as strings
   @Override
   protected final Double readValue() {
      // The default is turned into a string as well, so an absent key parses back to it; for
      // example 1.5 is stored as "1.5".
      return Double.parseDouble(this.getPrefs().getString(this.id, this.defaultValue.toString()));
   }

   @Override
   protected final SharedPreferences.Editor createEditor(Double value) {
      Double number = value;
      return this.getPrefs().edit().putString(this.id, number.toString());
   }

   // The names other callers use for set and asObservable.

   public final boolean setValue(double value) {
      return set(value);
   }

   public final Observable<Double> observe() {
      return asObservable();
   }
}
