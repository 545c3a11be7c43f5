/*
 * Fills a table once, when the class loads, giving each ActionType constant a case number from 1
 * to 7.
 */
package app.model;

// Switch lookup table: maps each action type constant (1-based) to its case index.
final class EnumOrdinalMap {
    /**
     * Sized by ActionType.values(); a constant whose value is k is stored at index k - 1, and any
     * slot that is never filled stays 0.
     */
    static final int[] ordinalMap = new int[Actions.ActionType.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant leaves
        // only that slot at 0 and the other slots are still filled.
        try {
            ordinalMap[Actions.ActionType.ACTION_1 - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[Actions.ActionType.ACTION_2 - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[Actions.ActionType.ACTION_3 - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[Actions.ActionType.ACTION_4 - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[Actions.ActionType.ACTION_5 - 1] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[Actions.ActionType.ACTION_6 - 1] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[Actions.ActionType.ACTION_7 - 1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
