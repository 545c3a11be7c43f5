/*
 * Builds a lookup table from action type values to the case numbers 1 to 7, filled once when the
 * class loads. Callers index ordinalMap with a value minus one, and any slot whose constant cannot
 * be resolved stays 0.
 */
package app.model;

// Maps action type values (1-based) to switch case indices.
final class ActionSwitchMap {
  /**
   * Sized by the number of ActionType values; slots not assigned below keep the default 0, which
   * is outside the 1 to 7 range used here.
   */
  static final int[] ordinalMap = new int[ActionTypes.ActionType.values().length];

  static {
    try {
      // Value 1 lands at index 0. If the constant is absent at run time, the NoSuchFieldError is
      // swallowed so the remaining entries are still filled.
      ordinalMap[ActionTypes.ActionType.ACTION_1 - 1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[ActionTypes.ActionType.ACTION_2 - 1] = 2;
    } catch (NoSuchFieldError e2) {
    }
    try {
      ordinalMap[ActionTypes.ActionType.ACTION_3 - 1] = 3;
    } catch (NoSuchFieldError e3) {
    }
    try {
      ordinalMap[ActionTypes.ActionType.ACTION_4 - 1] = 4;
    } catch (NoSuchFieldError e4) {
    }
    try {
      ordinalMap[ActionTypes.ActionType.ACTION_5 - 1] = 5;
    } catch (NoSuchFieldError e5) {
    }
    try {
      ordinalMap[ActionTypes.ActionType.ACTION_6 - 1] = 6;
    } catch (NoSuchFieldError e6) {
    }
    try {
      ordinalMap[ActionTypes.ActionType.ACTION_7 - 1] = 7;
    } catch (NoSuchFieldError e7) {
    }
  }
}
