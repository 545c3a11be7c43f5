/*
 * Long flag type: parseValue hands the raw stored value to parseLong, which returns a Long or
 * null.
 */
package app.model;

import android.util.Log;

final class PhenotypeLongFlag extends PhenotypeFlag {

    PhenotypeLongFlag(PhenotypeFlagFactory factory, String name, Long defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    final Object parseValue(Object value) {
        return parseLong(value);
    }

    private final Long parseLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof String) {
            try {
                // Accepts only signed decimal text. "42" gives 42, while "0x2A", "4.2" or a number
                // past Long.MAX_VALUE throws and falls through to the log.
                return Long.valueOf(Long.parseLong((String) value));
            } catch (NumberFormatException e) {
                // not a number, reported below
            }
        }
        String str = super.getName();
        String obj = String.valueOf(value);
        // Presized to the name length, plus 25 for the fixed text, plus the value length.
        Log.e("PhenotypeFlag", new StringBuilder((String.valueOf(str).length() + 25) + String.valueOf(obj).length()).append("Invalid long value for ").append(str).append(": ").append(obj).toString());
        return null;
    }

}
