/*
 * Holds fixed integer resource IDs, one drawable and fifteen strings, in nested classes. They are
 * compile-time constants, so code that uses them gets the values inlined and must be recompiled if
 * a value changes. The numbering of stringId names does not follow the order of the values; for
 * example, stringId4 is larger than stringId5. Code must therefore refer to them by name, not by
 * assumed sequence.
 */
package app.model;

public final class ResourceIds6 {
    public static final class DrawableIds {
        public static final int drawableId = 2131231171;
    }

    public static final class StringIds {
        public static final int stringId1 = 2131691682;
        public static final int stringId2 = 2131691683;
        public static final int stringId3 = 2131691685;
        public static final int stringId4 = 2131691688;
        public static final int stringId5 = 2131691684;
        public static final int stringId6 = 2131691686;
        public static final int stringId7 = 2131691687;
        public static final int stringId8 = 2131691693;
        public static final int stringId9 = 2131691689;
        public static final int stringId10 = 2131691691;
        public static final int stringId11 = 2131691694;
        public static final int stringId12 = 2131691692;
        public static final int stringId13 = 2131691696;
        public static final int stringId14 = 2131691695;
        public static final int stringId15 = 2131691697;
    }
}
