package app.model;

import java.util.HashSet;

/**
 * Helper class used to track values seen, so that repeated
 * values can be detected.
 */
public final class ValueTracker
{
    /**
     * Source of original value; used to retrieve the result
     * in {@link #resolveResult()}.
     */
    final protected Object source;

    protected String firstValue, secondValue;

    /**
     * Set of all values seen, created once more than two distinct
     * values have been seen; needed to detect duplicates
     */
    protected HashSet<String> seenValues;

    public ValueTracker(final Object src) {
        source = src;
    }

    /**
     * Creates a fresh tracker for the same source.
     */
    public final ValueTracker copy() {
        // Only the source carries over; the new tracker has seen no values.
        return new ValueTracker(source);
    }

    public final void reset() {
        firstValue = null;
        secondValue = null;
        seenValues = null;
    }

    public final ValueResult resolveResult() {
        if (source instanceof ValueSource) {
            return ((ValueSource) source).readValueResult();
        }
        return null;
    }

    /**
     * Method called to record a value
     *
     * @return Whether value has been seen already within scope
     *   of this tracker
     */
    public final boolean markSeen(final String value)
    {
        // The first two distinct values live in fields, so the set is only allocated at the third
        // distinct value.
        if (firstValue == null) {
            firstValue = value;
            return false;
        }
        if (value.equals(firstValue)) {
            return true;
        }
        if (secondValue == null) {
            secondValue = value;
            return false;
        }
        if (value.equals(secondValue)) {
            return true;
        }
        // Seeded with both earlier values so the set alone answers all later checks. add() returns
        // false for a duplicate.
        if (seenValues == null) {
            seenValues = new HashSet<String>(16);
            seenValues.add(firstValue);
            seenValues.add(secondValue);
        }
        return !seenValues.add(value);
    }
}
