/*
 * Groups integer constants for UI resources in nested holders: a table of attribute ids with named
 * positions into it, drawable, view and string ids, and one view-tag id. Most values are literal
 * numbers fixed in the source; action_bar and the hint strings are read from the generated R class
 * instead.
 */
package app.model;

/**
 * 提供UI资源ID的访问
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ResourceIds {
    public static final class Attr {
        /**
         * Index with the attrSlot constants below rather than in declaration order; the array has
         * 29 entries and those constants cover each index 0 to 28 exactly once.
         */
        public static final int[] attrSlotIds = {2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145};
        /**
         * These are positions, not resource ids: attrSlot2 is 4, so its id is attrSlotIds[4], the
         * fifth entry.
         */
        public static final int attrSlot1 = 0;
        public static final int attrSlot2 = 4;
        public static final int attrSlot3 = 1;
        public static final int attrSlot4 = 3;
        public static final int attrSlot5 = 2;
        public static final int attrSlot6 = 5;
        public static final int attrSlot7 = 9;
        public static final int attrSlot8 = 10;
        public static final int attrSlot9 = 7;
        public static final int attrSlot10 = 8;
        public static final int attrSlot11 = 6;
        public static final int attrSlot12 = 11;
        public static final int attrSlot13 = 15;
        public static final int attrSlot14 = 12;
        public static final int attrSlot15 = 13;
        public static final int attrSlot16 = 14;
        public static final int attrSlot17 = 18;
        public static final int attrSlot18 = 16;
        public static final int attrSlot19 = 17;
        public static final int attrSlot20 = 19;
        public static final int attrSlot21 = 20;
        public static final int attrSlot22 = 21;
        public static final int attrSlot23 = 22;
        public static final int attrSlot24 = 24;
        public static final int attrSlot25 = 23;
        public static final int attrSlot26 = 25;
        public static final int attrSlot27 = 27;
        public static final int attrSlot28 = 28;
        public static final int attrSlot29 = 26;
    }

    public static final class Drawable2 {
        /**
         * Literal ids stay valid only while the resource build assigns these same numbers; a
         * changed resource table makes lookups reach another resource or none.
         */
        public static final int drawableFirst = 2131232461;
        public static final int drawableSecond = 2131232460;
    }

    public static final class Id {
        /**
         * Same rule as the drawables: these literals must match the ids in the built resource
         * table.
         */
        public static final int idFirst = 2131165270;
        public static final int idSecond = 2131165271;
        public static final int idThird = 2131165437;
        public static final int idFourth = 2131165420;
        /** The toolbar of the window's action bar. */
        public static final int action_bar = com.p1.mobile.putong.R.id.action_bar;
    }

    // Taken from the generated R class, so these follow the resource table at build time.
    public static final class StringIds {
        /** The liveness check's hints, by check type. */
        public static final int hintCheck4 = com.p1.mobile.putong.R.string.liveness_hint_check_4;
        public static final int hintCheck8 = com.p1.mobile.putong.R.string.liveness_hint_check_8;
        public static final int hintCheck16 = com.p1.mobile.putong.R.string.liveness_hint_check_16;
        public static final int hintCheck32 = com.p1.mobile.putong.R.string.liveness_hint_check_32;
        public static final int hintCheck64 = com.p1.mobile.putong.R.string.liveness_hint_check_64;
        public static final int hintCheck100 = com.p1.mobile.putong.R.string.liveness_hint_check_100;
        public static final int hintCheck128 = com.p1.mobile.putong.R.string.liveness_hint_check_128;
    }

    public static final class AnimatorTagIds {
        /**
         * The view tag under which AnimatorFactory keeps a view's running animator. Literal id,
         * pinned in public.xml.
         */
        public static final int animatorTag = 2131299311;
    }
}
