/*
 * Integer constants grouped in a nested holder: twenty-five index values from 0 to 24, a separate
 * index 0, an empty int array and a one-element int array.
 */
package app.model;

public final class ResourceIds4 {

    /**
     * The values are set in the static block instead of as inline initializers, so they are not
     * compile-time constants and are read from the class at runtime rather than copied into
     * callers.
     */
    public static final class AttributeIds {
        public static final int Index0;
        public static final int Index1;
        public static final int Index2;
        public static final int Index3;
        public static final int Index4;
        public static final int Index5;
        public static final int Index6;
        public static final int Index7;
        public static final int Index8;
        public static final int Index9;
        public static final int Index10;
        public static final int Index11;
        public static final int Index12;
        public static final int Index13;
        public static final int Index14;
        public static final int Index15;
        public static final int Index16;
        public static final int Index17;
        public static final int Index18;
        public static final int Index19;
        public static final int Index20;
        public static final int Index21;
        public static final int Index22;
        public static final int Index23;
        public static final int Index24;
        /**
         * SingleIndex0 is 0, the only valid position in IdsSingle.
         */
        public static final int SingleIndex0;
        public static final int[] IdsEmpty;
        public static final int[] IdsSingle;

        static {
            Index0 = 0;
            Index1 = 1;
            Index2 = 2;
            Index3 = 3;
            Index4 = 4;
            Index5 = 5;
            Index6 = 6;
            Index7 = 7;
            Index8 = 8;
            Index9 = 9;
            Index10 = 10;
            Index11 = 11;
            Index12 = 12;
            Index13 = 13;
            Index14 = 14;
            Index15 = 15;
            Index16 = 16;
            Index17 = 17;
            Index18 = 18;
            Index19 = 19;
            Index20 = 20;
            Index21 = 21;
            Index22 = 22;
            Index23 = 23;
            Index24 = 24;
            SingleIndex0 = 0;
            IdsEmpty = new int[]{};
            // IdsSingle holds one int value, reachable at SingleIndex0.
            IdsSingle = new int[]{2130968633};
        }
    }
}
