/*
 * Boolean flag type whose parseValue turns a raw stored value into a Boolean, or into null.
 */
package app.model;

import android.util.Log;

final class PhenotypeBooleanFlag extends PhenotypeFlag {

	PhenotypeBooleanFlag(PhenotypeFlagFactory factory, String name, Boolean defaultValue) {
		super(factory, name, defaultValue);
	}

    @Override
    final Object parseValue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String str = (String) value;
            // The true pattern is tested first, so a string matching both patterns yields true.
            if (BooleanPatterns.TRUE_PATTERN.matcher(str).matches()) {
                return Boolean.valueOf(true);
            }
            if (BooleanPatterns.FALSE_PATTERN.matcher(str).matches()) {
                return Boolean.valueOf(false);
            }
        }
        // Null, other types and unmatched strings all end up here: the error is logged with the
        // flag name and null is returned.
        String str2 = super.getName();
        String obj = String.valueOf(value);
        // Capacity is the name length, plus 28 for the fixed text with its colon and space, plus
        // the value length.
        Log.e("PhenotypeFlag", new StringBuilder((String.valueOf(str2).length() + 28) + String.valueOf(obj).length()).append("Invalid boolean value for ").append(str2).append(": ").append(obj).toString());
        return null;
    }

}
