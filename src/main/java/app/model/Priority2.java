/*
 * Three priority levels ordered LOW, MEDIUM, HIGH by declaration.
 */
package app.model;

import javax.annotation.Nullable;

public enum Priority2 {
    LOW,
    MEDIUM,
    HIGH;

    /**
     * Null means absent, so one null returns the other and two nulls return null; ties by ordinal
     * return the second argument.
     */
    public static Priority2 max(@Nullable Priority2 priority2, @Nullable Priority2 priority22) {
        if (priority2 == null) {
            return priority22;
        }
        if (priority22 == null) {
            return priority2;
        }
        return priority2.ordinal() > priority22.ordinal() ? priority2 : priority22;
    }
}
