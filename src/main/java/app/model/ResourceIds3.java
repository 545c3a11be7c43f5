/*
 * Holds fixed integer resource ids in nested holder classes: a layout id in LayoutIds, one id in
 * DimenIds, and in Styleable twelve small int constants beside many int arrays of ids. Nothing
 * here is computed; each member is a public static final value set when the class initializes. In
 * Styleable the arrays and the small constants work as a pair: a value read for an array is found
 * by the position of its id, so each array's order fixes those positions. A constant only means
 * something against an array long enough to hold it.
 */
package app.model;

public final class ResourceIds3 {

    public static final class LayoutIds {
        /**
         * A static final int with a literal initializer is a compile-time constant, so Java copies
         * the number into every class that reads it; after changing it, those classes must be
         * recompiled or they keep the old value. The same holds for the other int constants here,
         * but not for the arrays.
         */
        public static final int layoutMain = 2131428185;
    }

    /**
     * If one of these arrays is passed to a styled-attribute lookup, the result holds one value
     * per entry in the same order, so each value is located by the position of its id, not by the
     * id.
     */
    public static final class Styleable {

        /**
         * The valueN constants equal the number their name spells (1, and 3 to 13); used as a
         * position, valueN is in range only for arrays with more than N entries.
         */
        public static final int valueThree = 3;
        public static final int valueFour = 4;
        /**
         * Position 1 holds 2130968659 in both attrIdsMapView and attrIdsBanner, which share their
         * first two ids.
         */
        public static final int valueOne = 1;
        /**
         * Position 9 of attrIdsMapView is 2130968877; arrays of nine entries, such as
         * attrIdsMarker and attrIdsGroup, stop at position 8.
         */
        public static final int valueNine = 9;
        public static final int valueSix = 6;
        public static final int valueEight = 8;
        public static final int valueSeven = 7;
        public static final int valueFive = 5;
        public static final int valueEleven = 11;
        /**
         * The largest constant, usable only with arrays of at least 14 entries, such as
         * attrIdsWidget, attrIdsImage, attrIdsFont, attrIdsLayout or attrIdsCollapsing.
         */
        public static final int valueThirteen = 13;
        public static final int valueTen = 10;
        /**
         * Position 12 is the last one in attrIdsProgress, attrIdsVisibility and attrIdsSwatch,
         * which have 13 entries each.
         */
        public static final int valueTwelve = 12;

        /**
         * 29 ids in strictly ascending order, as in every array in this class, so arrays mixing
         * 168xxxxx and 2130xxxxxx ids list the smaller first. Inserting an id in order shifts
         * every later position, which changes what any valueN constant points at. final fixes only
         * the array reference; its entries can still be written, and every reader sees such a
         * write.
         */
        public static final int[] attrIdsMapView = new int[]{2130968656, 2130968659, 2130968660, 2130968843,
                2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968877, 2130968886, 2130968887,
                2130968903, 2130968968, 2130968969, 2130968974, 2130968975, 2130968977, 2130968989, 2130969003,
                2130969094, 2130969156, 2130969180, 2130969188, 2130969189, 2130969308, 2130969311, 2130969360,
                2130969371};
        /**
         * A single id, so a lookup with it has one value at position 0; the same id also opens
         * attrIdsSearch and attrIdsAnchor at position 0.
         */
        public static final int[] attrIdsTheme = new int[]{16842931};
        /**
         * Its only id, 16843071, is also position 0 of attrIdsProgress.
         */
        public static final int[] attrIdsFlag = new int[]{16843071};
        /**
         * Six ids, five of them shared with attrIdsMapView at other positions: 2130968968 is
         * position 3 here but 13 there, so positions can't be carried from one array to another.
         */
        public static final int[] attrIdsBanner = new int[]{2130968656, 2130968659, 2130968759, 2130968968,
                2130969311, 2130969371};
        /**
         * Two entries, so valueOne is the only constant in range.
         */
        public static final int[] attrIdsPopup = new int[]{2130968909, 2130968993};
        /**
         * Eight ids with one below the 2130xxxxxx range at position 0; valueSeven is its last
         * position.
         */
        public static final int[] attrIdsSwitch = new int[]{16842994, 2130968693, 2130968694, 2130969083,
                2130969084, 2130969153, 2130969268, 2130969282};
        /**
         * 2130968903 sits at position 3 here; it is position 12 in attrIdsMapView, 0 in
         * attrIdsDrawer, 3 in attrIdsMarker and attrIdsScroll, and 1 in attrIdsOffset.
         */
        public static final int[] attrIdsTitle = new int[]{16842964, 16843919, 16844096, 2130968903, 2130968911};
        public static final int[] attrIdsBadge = new int[]{2130969300, 2130969301};
        public static final int[] attrIdsIcon = new int[]{2130969074, 2130969075};
        /**
         * Four ids; 2130969358 and 2130969359 fill positions 2 and 3.
         */
        public static final int[] attrIdsLabel = new int[]{16843033, 2130969296, 2130969358, 2130969359};
        public static final int[] attrIdsButton = new int[]{16843074, 2130969354, 2130969355, 2130969356};
        /**
         * Starts with 16842804, which also opens attrIdsList and attrIdsBubble; the six ids after
         * it are all below the 2130xxxxxx range.
         */
        public static final int[] attrIdsFrame = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
                16843666, 16843667};
        /**
         * Positions 1 to 5 are the run 2130968651 to 2130968655; the last two ids also end
         * attrIdsVisibility, at positions 11 and 12 there instead of 6 and 7.
         */
        public static final int[] attrIdsList = new int[]{16842804, 2130968651, 2130968652, 2130968653,
                2130968654, 2130968655, 2130968941, 2130969334};
        /**
         * 120 ids, the longest array here, so every valueN constant is in range; position 13 holds
         * 2130968609.
         */
        public static final int[] attrIdsWidget = new int[]{16842839, 16842926, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968610, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616,
                2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624,
                2130968625, 2130968626, 2130968627, 2130968628, 2130968631, 2130968634, 2130968635, 2130968636,
                2130968637, 2130968649, 2130968680, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
                2130968696, 2130968697, 2130968726, 2130968727, 2130968765, 2130968768, 2130968769, 2130968770,
                2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968778, 2130968856, 2130968884,
                2130968885, 2130968889, 2130968891, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902,
                2130968974, 2130968987, 2130969081, 2130969082, 2130969085, 2130969086, 2130969087, 2130969088,
                2130969089, 2130969090, 2130969091, 2130969169, 2130969170, 2130969171, 2130969179, 2130969181,
                2130969197, 2130969199, 2130969200, 2130969201, 2130969232, 2130969249, 2130969250, 2130969251,
                2130969292, 2130969293, 2130969315, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
                2130969340, 2130969341, 2130969342, 2130969345, 2130969347, 2130969373, 2130969374, 2130969375,
                2130969376, 2130969402, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
                2130969418, 2130969419, 2130969420, 2130969421};
        public static final int[] attrIdsSlider = new int[]{2130969202};
        /**
         * 2130968903 comes first because it is the smallest of these five ids; all five also
         * appear in attrIdsScroll.
         */
        public static final int[] attrIdsDrawer = new int[]{2130968903, 2130969001, 2130969002, 2130969005,
                2130969116};
        public static final int[] attrIdsTabs = new int[]{2130968669, 2130968671, 2130968672};
        public static final int[] attrIdsRating = new int[]{2130968638};
        /**
         * 13 ids: two below the 2130xxxxxx range, then 2130968707 to 2130968712 at positions 2 to
         * 7 and 2130968849 to 2130968853 at positions 8 to 12.
         */
        public static final int[] attrIdsProgress = new int[]{16843071, 16843072, 2130968707, 2130968708,
                2130968709, 2130968710, 2130968711, 2130968712, 2130968849, 2130968850, 2130968851, 2130968852,
                2130968853};
        /**
         * Ten ids; 2130968724 and 2130969305 here are positions 1 and 5 of attrIdsDivider.
         */
        public static final int[] attrIdsSpinner = new int[]{16842948, 16842964, 2130968724, 2130968755,
                2130968935, 2130969167, 2130969198, 2130969288, 2130969304, 2130969305};
        /**
         * Sixteen ids, with the run 2130968912 to 2130968918 at positions 3 to 9.
         */
        public static final int[] attrIdsToolbar = new int[]{2130968762, 2130968763, 2130968854, 2130968912,
                2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130969228, 2130969229,
                2130969303, 2130969360, 2130969361, 2130969372};
        public static final int[] attrIdsCard = new int[]{2130969018, 2130969019};
        public static final int[] attrIdsChip = new int[]{2130968766, 2130968767, 2130968774};
        public static final int[] attrIdsMenu = new int[]{16843173, 16843551, 2130968639};
        public static final int[] attrIdsDialog = new int[]{16843015, 2130968698, 2130968699};
        public static final int[] attrIdsGrid = new int[]{2130969006, 2130969302};
        /**
         * Seven ids; 16842931, the sole entry of attrIdsTheme, is position 0, then 2130969015 to
         * 2130969017 fill positions 1 to 3.
         */
        public static final int[] attrIdsSearch = new int[]{16842931, 2130969015, 2130969016, 2130969017,
                2130969061, 2130969070, 2130969071};
        public static final int[] attrIdsSheet = new int[]{2130968970, 2130969265, 2130969267};
        /**
         * 19 ids that skip 2130968739, 2130968743 and 2130968745; those three are in attrIdsTile
         * instead.
         */
        public static final int[] attrIdsPicker = new int[]{2130968730, 2130968731, 2130968732, 2130968733,
                2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742,
                2130968744, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751};
        public static final int[] attrIdsCalendar = new int[]{2130968875, 2130968876};
        public static final int[] attrIdsNav = new int[]{2130968681, 2130968682, 2130969346};
        /**
         * Eleven ids; valueTen is its last position, holding 2130969378.
         */
        public static final int[] attrIdsCamera = new int[]{2130968646, 2130968647, 2130968664, 2130968665,
                2130968764, 2130968896, 2130968960, 2130969146, 2130969291, 2130969350, 2130969378};
        /**
         * Nine ids; positions 0 and 1 hold the same ids as positions 1 and 2 of attrIdsDetail.
         */
        public static final int[] attrIdsMarker = new int[]{2130968661, 2130968662, 2130968679, 2130968903,
                2130968919, 2130968920, 2130969184, 2130969210, 2130969395};
        public static final int[] attrIdsOverlay = new int[]{2130968668};
        /**
         * Six consecutive ids, so position i holds 2130968942 + i.
         */
        public static final int[] attrIdsCompass = new int[]{2130968942, 2130968943, 2130968944, 2130968945,
                2130968946, 2130968947};
        /**
         * Three ids below 2130xxxxxx, then 2130968940, 2130968948 and 2130968949 at positions 3 to
         * 5.
         */
        public static final int[] attrIdsRoute = new int[]{16844082, 16844083, 16844095, 2130968940, 2130968948,
                2130968949};
        public static final int[] attrIdsSwipe = new int[]{2130968657, 2130968956, 2130968958};
        public static final int[] attrIdsHint = new int[]{16843017, 16843264, 2130968957};
        /**
         * 25 ids, including the run 2130969213 to 2130969221 at positions 15 to 23.
         */
        public static final int[] attrIdsFont = new int[]{2130968632, 2130968658, 2130968923, 2130968928,
                2130968929, 2130969162, 2130969177, 2130969178, 2130969183, 2130969185, 2130969186, 2130969187,
                2130969204, 2130969205, 2130969211, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
                2130969218, 2130969219, 2130969220, 2130969221, 2130969400};
        public static final int[] attrIdsDivider = new int[]{16842964, 2130968724, 2130968961, 2130969080,
                2130969253, 2130969305, 2130969394};
        public static final int[] attrIdsGroup = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
                2130968887, 2130968890, 2130969115, 2130969264};
        public static final int[] attrIdsAnchor = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] attrIdsPadding = new int[]{16843436, 16843437};
        /**
         * 29 consecutive ids, so position i holds 2130969117 + i; valueThirteen gives 2130969130.
         */
        public static final int[] attrIdsColor = new int[]{2130969117, 2130969118, 2130969119, 2130969120,
                2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
                2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
                2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
                2130969145};
        /**
         * Five of these six ids also appear in attrIdsShadow; 16843232 does not.
         */
        public static final int[] attrIdsMargin = new int[]{16842766, 16842960, 16843156, 16843230, 16843231,
                16843232};
        /**
         * 23 ids: thirteen below the 2130xxxxxx range, then ten above it.
         */
        public static final int[] attrIdsShadow = new int[]{16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968611,
                2130968629, 2130968630, 2130968640, 2130968842, 2130968981, 2130968982, 2130969157, 2130969263,
                2130969377};
        /**
         * Positions 1 to 6 are the run 16843052 to 16843057.
         */
        public static final int[] attrIdsCorner = new int[]{16842926, 16843052, 16843053, 16843054, 16843055,
                16843056, 16843057, 2130969182, 2130969306};
        public static final int[] attrIdsFill = new int[]{2130969299};
        public static final int[] attrIdsStroke = new int[]{16843126, 16843465, 2130969161};
        /**
         * Contains all five ids of attrIdsDrawer, at positions 3, 5, 6, 8 and 9.
         */
        public static final int[] attrIdsScroll = new int[]{16842964, 16842973, 16843039, 2130968903, 2130968967,
                2130969001, 2130969002, 2130969004, 2130969005, 2130969116};
        public static final int[] attrIdsGradient = new int[]{2130969163, 2130969166};
        public static final int[] attrIdsOpacity = new int[]{2130968670};
        public static final int[] attrIdsLayout = new int[]{16842970, 16843039, 16843296, 16843364, 2130968758,
                2130968837, 2130968883, 2130968962, 2130968984, 2130969012, 2130969193, 2130969194, 2130969230,
                2130969231, 2130969307, 2130969312, 2130969403};
        public static final int[] attrIdsAccent = new int[]{2130968633};
        public static final int[] attrIdsCollapsing = new int[]{2130968673, 2130968674, 2130968675, 2130968921,
                2130968924, 2130969147, 2130969254, 2130969255, 2130969260, 2130969262, 2130969380, 2130969381,
                2130969399, 2130969401};
        public static final int[] attrIdsDuration = new int[]{2130968996};
        public static final int[] attrIdsAnimation = new int[]{16842948, 16842993, 2130968930, 2130968931,
                2130968932, 2130968933, 2130968934, 2130969014, 2130969206, 2130969290, 2130969298};
        public static final int[] attrIdsWidth = new int[]{16842754, 16842994, 16843087};
        public static final int[] attrIdsOffset = new int[]{16843039, 2130968903, 2130969099};
        /**
         * Its last id, 2130969180, is position 22 of attrIdsMapView and 16 of attrIdsImage.
         */
        public static final int[] attrIdsSize = new int[]{16842930, 16843126, 16843131, 16843362, 2130969180};
        public static final int[] attrIdsTrack = new int[]{16843044, 16843045, 16843074, 2130969266, 2130969294,
                2130969313, 2130969314, 2130969316, 2130969351, 2130969352, 2130969353, 2130969382, 2130969383,
                2130969384};
        /**
         * Sixteen consecutive ids, so position i holds 2130969317 + i.
         */
        public static final int[] attrIdsSpacing = new int[]{2130969317, 2130969318, 2130969319, 2130969320,
                2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                2130969329, 2130969330, 2130969331, 2130969332};
        public static final int[] attrIdsVisibility = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968941, 2130969334};
        public static final int[] attrIdsBorder = new int[]{16842906, 16843088, 2130968860, 2130968861,
                2130968862, 2130968863, 2130968907, 2130968908, 2130968971, 2130968972, 2130968973, 2130969172,
                2130969173, 2130969174, 2130969175, 2130969176};
        public static final int[] attrIdsSurface = new int[]{16842752, 16842970, 2130969164, 2130969165,
                2130969349};
        /**
         * 29 ids, like attrIdsMapView, with ten in common but at other positions: 2130968843 is
         * position 5 here and 3 there.
         */
        public static final int[] attrIdsImage = new int[]{16842927, 16843072, 2130968692, 2130968760,
                2130968761, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130969094,
                2130969095, 2130969100, 2130969154, 2130969155, 2130969180, 2130969308, 2130969309, 2130969310,
                2130969360, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969369,
                2130969370};
        public static final int[] attrIdsDetail = new int[]{16842964, 2130968661, 2130968662};
        public static final int[] attrIdsInset = new int[]{2130968648, 2130969168, 2130969195, 2130969295,
                2130969357, 2130969423};
        /**
         * 22 consecutive ids and the smallest 2130xxxxxx values in the class; position i holds
         * 2130968576 + i.
         */
        public static final int[] attrIdsPalette = new int[]{2130968576, 2130968577, 2130968578, 2130968579,
                2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
                2130968596, 2130968597};
        public static final int[] attrIdsTextStyle = new int[]{16842901, 16842904, 16842964, 2130968756,
                2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130969079, 2130969252,
                2130969253, 2130969368, 2130969379};
        public static final int[] attrIdsRipple = new int[]{16842964, 2130968922, 2130968925, 2130968926,
                2130969253};
        public static final int[] attrIdsShape = new int[]{2130968879, 2130968880, 2130968881, 2130968888,
                2130969158};
        /**
         * Thirteen consecutive ids, so position i holds 2130969269 + i and valueTwelve gives the
         * last, 2130969281.
         */
        public static final int[] attrIdsSwatch = new int[]{2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969281};
        /**
         * Five consecutive ids; position i holds 2130969283 + i.
         */
        public static final int[] attrIdsSeek = new int[]{2130969283, 2130969284, 2130969285, 2130969286,
                2130969287};
        public static final int[] attrIdsFooter = new int[]{2130968892, 2130968927, 2130969077, 2130969203};
        public static final int[] attrIdsStep = new int[]{2130968893, 2130968894, 2130968895, 2130969333,
                2130969344};
        public static final int[] attrIdsHeader = new int[]{2130968939};
        public static final int[] attrIdsTile = new int[]{2130968728, 2130968729, 2130968739, 2130968743,
                2130968745, 2130968752};
        public static final int[] attrIdsRegion = new int[]{2130968642, 2130968643, 2130968683, 2130968910,
                2130969101, 2130969343};
        public static final int[] attrIdsBubble = new int[]{16842804, 2130968838, 2130968906, 2130969007,
                2130969385, 2130969397};
        /**
         * Nine consecutive ids; position i holds 2130968864 + i, ending at position 8.
         */
        public static final int[] attrIdsLegend = new int[]{2130968864, 2130968865, 2130968866, 2130968867,
                2130968868, 2130968869, 2130968870, 2130968871, 2130968872};
        public static final int[] attrIdsCallout = new int[]{16843037, 2130968676, 2130968858, 2130968998,
                2130969212, 2130969410};
        public static final int[] attrIdsHeight = new int[]{2130968959};
        /**
         * Six consecutive ids; position i holds 2130969404 + i.
         */
        public static final int[] attrIdsBar = new int[]{2130969404, 2130969405, 2130969406, 2130969407,
                2130969408, 2130969409};
        /**
         * Three ids, so only positions 0 to 2 exist and valueOne is the only constant in range.
         */
        public static final int[] attrIdsCheck = new int[]{16842960, 16842994, 16842995};
    }

    /**
     * Holds one int constant, copied into reading classes at compile time like layoutMain.
     */
    public static final class DimenIds {
        public static final int stringHint = 2131298644;
    }
}
