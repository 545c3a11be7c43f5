package app.model;

import android.content.SharedPreferences;

import rx.Observable;

/**
 * A stored double. SharedPreferences keeps no doubles, so the value is kept as the long with the
 * same bits, which reads back exactly.
 */
public final class DoublePreference extends PrefValue<Double> {

    public DoublePreference(String id, Double defaultValue) {
        super(id, defaultValue);
    }

    public DoublePreference(String id, Double defaultValue, boolean cache) {
        super(id, defaultValue, cache, "preferences");
    }

    @Override
    protected final Double readValue() {
        // The default is unboxed, so it must be non-null.
        long bits = getPrefs().getLong(id, Double.doubleToRawLongBits(defaultValue));
        return Double.longBitsToDouble(bits);
    }

    @Override
    protected final SharedPreferences.Editor createEditor(Double value) {
        // Returns an uncommitted editor; a null value fails on unboxing.
        return getPrefs().edit().putLong(id, Double.doubleToRawLongBits(value));
    }

    public final Observable<Double> observe() {
        return asObservable();
    }
}
