/*
 * Groups integer resource ids and attribute-id arrays as static constants in nested holder
 * classes, so other code refers to them by name instead of by number. The int fields are
 * compile-time constants and get copied into the code that reads them, so a changed value only
 * takes effect once that code is recompiled. The arrays are not constants; they are built once,
 * when Styleable is first initialized. MaskView reads DimenIds.dimenMaskCenterY and dimenRadius to
 * place and size its see-through circle. Each holder's ids share their upper 16 bits, and no two
 * holders share that prefix.
 */
package app.model;

public final class AppResources {
    /**
     * Declared out of numeric order: AUX_ID_ZERO holds the lowest value, ONE to FIVE each follow
     * the previous one by one, and SIX jumps ahead to 0x7f0f099f, so no id here can be computed
     * from another by adding an index.
     */
    public static final class AuxIds {
        public static final int AUX_ID_ONE = 0x7f0f0997;
        public static final int AUX_ID_TWO = 0x7f0f0998;
        public static final int AUX_ID_THREE = 0x7f0f0999;
        public static final int AUX_ID_ZERO = 0x7f0f0996;
        public static final int AUX_ID_FOUR = 0x7f0f099a;
        public static final int AUX_ID_FIVE = 0x7f0f099b;
        public static final int AUX_ID_SIX = 0x7f0f099f;
    }

    /**
     * Holds a single id, and its 0x7f0d prefix appears nowhere else in these holders.
     */
    public static final class RightIds {
        public static final int right = 0x7f0d0009;
    }

    /**
     * Both ids carry the 0x7f0b prefix but lie far apart, so neither can be derived from the
     * other.
     */
    public static final class DialogIds {
        public static final int dialogButtonId = 0x7f0b003b;
        public static final int dialogTextId = 0x7f0b032d;
    }

    /**
     * Nine ids with the 0x7f09 prefix; names follow declaration order, not value order, for
     * example viewIdTwo (0x7f0900bc) is below viewIdOne, and title sits just above viewIdFive.
     */
    public static final class ViewIds {
        public static final int viewIdOne = 0x7f09071e;
        public static final int viewIdTwo = 0x7f0900bc;
        public static final int viewIdThree = 0x7f0901b4;
        public static final int viewIdFour = 0x7f09059e;
        public static final int viewIdFive = 0x7f090aa7;
        public static final int viewIdSix = 0x7f090a24;
        public static final int viewIdSeven = 0x7f090779;
        public static final int viewIdEight = 0x7f090853;
        public static final int title = 0x7f090aa9;
    }

    /**
     * Six ids that fill 0x7f080070 to 0x7f080075 without gaps, named out of order: drawableThree
     * is the lowest and drawableSix the highest.
     */
    public static final class DrawableIds {
        public static final int drawableOne = 0x7f080072;
        public static final int drawableTwo = 0x7f080073;
        public static final int drawableThree = 0x7f080070;
        public static final int drawableFour = 0x7f080074;
        public static final int drawableFive = 0x7f080071;
        public static final int drawableSix = 0x7f080075;
    }

    /**
     * dimenMaskCenterY and dimenRadius are the two ids MaskView passes to
     * MUIUtils.getDimensionPixelSize for the hole's center Y and radius, so renaming or removing
     * them breaks that view.
     */
    public static final class DimenIds {
        public static final int dimenOne = 0x7f070062;
        public static final int dimenRadius = 0x7f070061;
        public static final int dimenTwo = 0x7f0700ef;
        public static final int dimenThree = 0x7f0701c9;
        public static final int dimenFour = 0x7f0701c8;
        public static final int dimenMaskCenterY = 0x7f070063;
        public static final int dimenFive = 0x7f0701c7;
    }

    /**
     * Four ids with the 0x7f06 prefix; stringTwo is one above stringThree, not below it.
     */
    public static final class StringIds {
        public static final int stringOne = 0x7f060023;
        public static final int stringTwo = 0x7f06017c;
        public static final int stringThree = 0x7f06017b;
        public static final int stringFour = 0x7f0601c6;
    }

    /**
     * Arrays of attribute ids. In arrays such as attrsMain, attrsScroll and attrsSize the values
     * appear in ascending order, and one id often sits in several arrays, so editing one array
     * leaves the others unchanged.
     */
    public static final class Styleable {
        public static final int[] attrsMain = new int[]{
                2130968656, 2130968659, 2130968660, 2130968843, 2130968844, 2130968845, 2130968846,
                2130968847, 2130968848, 2130968877, 2130968886, 2130968887, 2130968903, 2130968968, 2130968969,
                2130968974, 2130968975, 2130968977, 2130968989, 2130969003, 2130969094, 2130969156, 2130969180,
                2130969188, 2130969189, 2130969308, 2130969311, 2130969360, 2130969371};
        /**
         * The only non-array member of Styleable; it is plain zero, not an entry taken from any
         * array.
         */
        public static final int UNSET_VALUE = 0x00000000;
        /**
         * One entry, whose value also opens attrsState and attrsCard.
         */
        public static final int[] attrsShadow = new int[]{16842931};
        /**
         * Its single value, 16843071, also appears in attrsShape and attrsSize.
         */
        public static final int[] attrsBorder = new int[]{16843071};
        /**
         * Zero-length array: a loop over it runs no times and any index into it throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] attrsEmpty = new int[]{};
        /**
         * Five of these six values also occur in attrsMain; only 2130968759 does not.
         */
        public static final int[] attrsCorner = new int[]{
                2130968656, 2130968659, 2130968759, 2130968968, 2130969311, 2130969371};
        public static final int[] attrsIcon = new int[]{2130968909, 2130968993};
        public static final int[] attrsText = new int[]{
                16842994, 2130968693, 2130968694, 2130969083, 2130969084, 2130969153, 2130969268, 2130969282};
        public static final int[] attrsPadding = new int[]{
                16843033, 2130969296, 2130969358, 2130969359};
        public static final int[] attrsGravity = new int[]{16843074, 2130969354, 2130969355, 2130969356};
        /**
         * Starts with 16842804, the same first value as attrsLayout.
         */
        public static final int[] attrsMargin = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Its last two values, 2130968941 and 2130969334, also end attrsGrid.
         */
        public static final int[] attrsLayout = new int[]{
                16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968941,
                2130969334};
        public static final int[] attrsScroll = new int[]{
                16842839, 16842926, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
                2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968612,
                2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620,
                2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628,
                2130968631, 2130968634, 2130968635, 2130968636, 2130968637, 2130968649, 2130968680, 2130968684,
                2130968685, 2130968686, 2130968687, 2130968688, 2130968696, 2130968697, 2130968726, 2130968727,
                2130968765, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968775,
                2130968776, 2130968778, 2130968856, 2130968884, 2130968885, 2130968889, 2130968891, 2130968898,
                2130968899, 2130968900, 2130968901, 2130968902, 2130968974, 2130968987, 2130969081, 2130969082,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969169,
                2130969170, 2130969171, 2130969179, 2130969181, 2130969197, 2130969199, 2130969200, 2130969201,
                2130969232, 2130969249, 2130969250, 2130969251, 2130969292, 2130969293, 2130969315, 2130969335,
                2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969345,
                2130969347, 2130969373, 2130969374, 2130969375, 2130969376, 2130969402, 2130969412, 2130969413,
                2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421};
        /**
         * Holds a single id.
         */
        public static final int[] attrsTheme = new int[]{2130968638};
        public static final int[] attrsFrame = new int[]{
                16843173, 16843551, 2130968639};
        public static final int[] attrsAnimation = new int[]{16843015, 2130968698, 2130968699};
        /**
         * Every framework-range value here and most of the run from 2130969020 to 2130969069 also
         * appear in attrsSize; 2130968839 and 2130969073 appear only here of the two. 2130969061,
         * skipped in both runs, is found in attrsState.
         */
        public static final int[] attrsShape = new int[]{
                16842948, 16843039, 16843040, 16843071, 16843072, 2130968666, 2130968667, 2130968725,
                2130968839, 2130968840, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025,
                2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033,
                2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041,
                2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
                2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
                2130969058, 2130969059, 2130969060, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
                2130969067, 2130969068, 2130969069, 2130969073};
        public static final int[] attrsRipple = new int[]{2130968841, 2130968905};
        public static final int[] attrsSize = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666,
                2130968667, 2130968725, 2130968840, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024,
                2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032,
                2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
                2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048,
                2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
                2130969057, 2130969058, 2130969059, 2130969060, 2130969062, 2130969063, 2130969064, 2130969065,
                2130969066, 2130969067, 2130969068, 2130969069};
        public static final int[] attrsColor = new int[]{
                2130969006, 2130969302};
        public static final int[] attrsState = new int[]{
                16842931, 2130969015, 2130969016, 2130969017, 2130969061, 2130969070, 2130969071};
        public static final int[] attrsBadge = new int[]{
                2130968646, 2130968647, 2130968664, 2130968665, 2130968764, 2130968896, 2130968960,
                2130969146, 2130969291, 2130969350, 2130969378};
        public static final int[] attrsStroke = new int[]{
                2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947};
        public static final int[] attrsItem = new int[]{
                16844082, 16844083, 16844095, 2130968940, 2130968948, 2130968949};
        /**
         * One entry, also present in attrsShape, attrsSize and attrsTab.
         */
        public static final int[] attrsSpan = new int[]{16842948};
        public static final int[] attrsTab = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968887, 2130968890, 2130969115,
                2130969264};
        public static final int[] attrsCard = new int[]{
                16842931, 16842996, 16842997, 16843137};
        public static final int[] attrsDivider = new int[]{
                16843436, 16843437};
        public static final int[] attrsHint = new int[]{
                2130969093};
        /**
         * Five of these six values recur in attrsPopup; 16843232 is the exception.
         */
        public static final int[] attrsTint = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] attrsPopup = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968611, 2130968629, 2130968630, 2130968640, 2130968842,
                2130968981, 2130968982, 2130969157, 2130969263, 2130969377};
        public static final int[] attrsRadius = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969182, 2130969306};
        public static final int[] attrsElevation = new int[]{
                16843126, 16843465, 2130969161};
        public static final int[] attrsOffset = new int[]{2130969299};
        public static final int[] attrsCustom = new int[]{2130969163, 2130969166};
        public static final int[] attrsSlider = new int[]{
                16842970, 16843039, 16843296, 16843364, 2130968758, 2130968837, 2130968883, 2130968962,
                2130968984, 2130969012, 2130969193, 2130969194, 2130969230, 2130969231, 2130969307, 2130969312,
                2130969403};
        /**
         * Its last value, 2130969180, also appears in attrsMain and attrsLabel.
         */
        public static final int[] attrsProgress = new int[]{16842930, 16843126, 16843131, 16843362, 2130969180};
        public static final int[] attrsFlow = new int[]{
                16843044, 16843045, 16843074, 2130969266, 2130969294, 2130969313, 2130969314, 2130969316,
                2130969351, 2130969352, 2130969353, 2130969382, 2130969383, 2130969384};
        public static final int[] attrsGrid = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 2130968941, 2130969334};
        /**
         * Starts with 16842927, the same first value as attrsTab.
         */
        public static final int[] attrsLabel = new int[]{
                16842927, 16843072, 2130968692, 2130968760, 2130968761, 2130968843, 2130968844,
                2130968845, 2130968846, 2130968847, 2130968848, 2130969094, 2130969095, 2130969100, 2130969154,
                2130969155, 2130969180, 2130969308, 2130969309, 2130969310, 2130969360, 2130969362, 2130969363,
                2130969364, 2130969365, 2130969366, 2130969367, 2130969369, 2130969370};
        public static final int[] attrsToolbar = new int[]{
                16842752, 16842970, 2130969164, 2130969165, 2130969349};
        public static final int[] attrsHeader = new int[]{
                16842964, 2130968661, 2130968662};
        /**
         * Its 16842960 also appears in attrsTint, attrsPopup and attrsSize, and 16842994 opens
         * attrsText.
         */
        public static final int[] attrsFooter = new int[]{
                16842960, 16842994, 16842995};
    }
}
