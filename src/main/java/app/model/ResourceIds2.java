/*
 * Holds resource id arrays and the indices used to read entries from the TypedArray they produce.
 */
package app.model;

public final class ResourceIds2 {

    public static final class Styleable {

        /**
         * FlexAttributes reads gravityIndex, orientationIndex, wrapIndex, layoutDirectionIndex and
         * basisIndex against flexboxAttrs. Its five entries make 4 the highest valid index.
         */
        public static final int basisIndex = 4;
        public static final int endIndex = 1;
        public static final int[] flexItemAttrs = {16842931, 2130969072, 2130969076};
        public static final int gravityIndex = 0;
        public static final int startIndex = 0;
        public static final int justifyIndex = 2;

        public static final int layoutDirectionIndex = 3;

        public static final int orientationIndex = 1;
        public static final int wrapIndex = 2;
        public static final int[] flexboxAttrs = {16842927, 16842948, 2130968882, 2130969013, 2130969411};
    }
}
