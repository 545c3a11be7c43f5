/*
 * Holds fixed int identifiers and int arrays of them, sorted into nested classes by kind, with no
 * methods and no state that changes after class loading. StyleableAttrs keeps ordered arrays plus
 * five small ints, and each of the other nested classes keeps one named value per field. Nothing
 * here computes a value: callers read the fields directly. Several values are written out more
 * than once, for example every AttrIds value also appears inside styleableAttrsGroup56 or
 * styleableAttrsGroup57.
 */
package app.model;

/**
 * Every int field below is a compile-time constant, so javac copies its value into each class that
 * reads it; after changing a number here, recompile those readers or they keep using the old one.
 * The arrays are not constants in that sense, and readers fetch them through the field at run
 * time.
 */
public final class AppResourceIds {

    /**
     * Each array lists its values in strictly ascending order with no repeats, and values under 17
     * million always come before those above two billion. Anything that reads an array by position
     * depends on that layout, so inserting or removing an entry shifts every later index.
     */
    public static final class StyleableAttrs {
        /**
         * attrOff and attrFalse both equal 0, attrOn and attrTrue both equal 1, and attrTwo equals
         * 2, so either name of a pair gives the same int; one switch statement cannot use both
         * names of a pair as case labels, because the labels would be duplicates.
         */
        public static final int attrOff = 0;
        public static final int attrOn = 1;
        public static final int attrTrue = 1;
        public static final int attrFalse = 0;
        public static final int attrTwo = 2;
        /**
         * Shares 2130968656, 2130968659, 2130968968, 2130969311 and 2130969371 with
         * styleableAttrsGroup04, and shares the run 2130968843 to 2130968848 plus 2130969094,
         * 2130969180, 2130969308 and 2130969360 with styleableAttrsGroup58. Each array holds its
         * own copy of these numbers, so editing one here leaves the other groups unchanged.
         */
        public static final int[] styleableAttrsGroup01 = {
                2130968656, 2130968659, 2130968660, 2130968843, 2130968844, 2130968845, 2130968846,
                2130968847, 2130968848, 2130968877, 2130968886, 2130968887, 2130968903, 2130968968, 2130968969,
                2130968974, 2130968975, 2130968977, 2130968989, 2130969003, 2130969094, 2130969156, 2130969180,
                2130969188, 2130969189, 2130969308, 2130969311, 2130969360, 2130969371
        };
        /**
         * A one-element array; its value 16842931 also opens styleableAttrsGroup25 and
         * styleableAttrsGroup34.
         */
        public static final int[] styleableAttrsGroup02 = {
                16842931
        };
        /**
         * A one-element array whose value appears in no other group here.
         */
        public static final int[] styleableAttrsGroup03 = {
                16843071
        };
        /**
         * Every value here except 2130968759 also appears in styleableAttrsGroup01.
         */
        public static final int[] styleableAttrsGroup04 = {
                2130968656, 2130968659, 2130968759, 2130968968, 2130969311, 2130969371
        };
        public static final int[] styleableAttrsGroup05 = {
                2130968909, 2130968993
        };
        /**
         * 16842994 opens this array and also appears in styleableAttrsGroup52 and
         * styleableAttrsGroup61.
         */
        public static final int[] styleableAttrsGroup06 = {
                16842994, 2130968693, 2130968694, 2130969083, 2130969084, 2130969153, 2130969268,
                2130969282
        };
        /**
         * 2130968903 appears in six arrays: groups 01, 07, 16, 28, 40 and 49.
         */
        public static final int[] styleableAttrsGroup07 = {
                16842964, 16843919, 16844096, 2130968903, 2130968911
        };
        public static final int[] styleableAttrsGroup08 = {
                2130969300, 2130969301
        };
        public static final int[] styleableAttrsGroup09 = {
                2130969074, 2130969075
        };
        public static final int[] styleableAttrsGroup10 = {
                16843033, 2130969296, 2130969358, 2130969359
        };
        public static final int[] styleableAttrsGroup11 = {
                16843074, 2130969354, 2130969355, 2130969356
        };
        /**
         * 16842804 opens both this array and styleableAttrsGroup13.
         */
        public static final int[] styleableAttrsGroup12 = {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        /**
         * Ends with 2130968941 and 2130969334, the same two values that end styleableAttrsGroup54.
         */
        public static final int[] styleableAttrsGroup13 = {
                16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968941,
                2130969334
        };
        /**
         * The longest array here: two small ids followed by a long ascending run of large ones
         * with frequent gaps. With this many entries a skipped or doubled value is hard to spot by
         * eye, so check the ascending order after any edit.
         */
        public static final int[] styleableAttrsGroup14 = {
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
                2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421
        };
        public static final int[] styleableAttrsGroup15 = {
                2130968780, 2130968781
        };
        public static final int[] styleableAttrsGroup16 = {
                2130968903, 2130969001, 2130969002, 2130969005, 2130969116
        };
        public static final int[] styleableAttrsGroup17 = {
                2130968669, 2130968671, 2130968672
        };
        public static final int[] styleableAttrsGroup18 = {
                2130968638
        };
        /**
         * 2130968912 to 2130968918 form an unbroken run, and the next two values, 2130968919 and
         * 2130968920, sit in styleableAttrsGroup28 instead.
         */
        public static final int[] styleableAttrsGroup19 = {
                2130968762, 2130968763, 2130968854, 2130968912, 2130968913, 2130968914, 2130968915,
                2130968916, 2130968917, 2130968918, 2130969228, 2130969229, 2130969303, 2130969360, 2130969361,
                2130969372
        };
        public static final int[] styleableAttrsGroup20 = {
                2130969018, 2130969019
        };
        public static final int[] styleableAttrsGroup21 = {
                16843173, 16843551, 2130968639
        };
        public static final int[] styleableAttrsGroup22 = {
                16843015, 2130968698, 2130968699
        };
        /**
         * These three values fill part of the gap in styleableAttrsGroup56 between 2130968813 and
         * 2130968822, and styleableAttrsGroup57 fills the rest, so the three arrays together cover
         * 2130968782 to 2130968824 with each value in exactly one of them.
         */
        public static final int[] styleableAttrsGroup23 = {
                2130968814, 2130968815, 2130968816
        };
        public static final int[] styleableAttrsGroup24 = {
                2130969006, 2130969302
        };
        public static final int[] styleableAttrsGroup25 = {
                16842931, 2130969015, 2130969016, 2130969017, 2130969061, 2130969070, 2130969071
        };
        public static final int[] styleableAttrsGroup26 = {
                2130968681, 2130968682, 2130969346
        };
        public static final int[] styleableAttrsGroup27 = {
                2130968646, 2130968647, 2130968664, 2130968665, 2130968764, 2130968896, 2130968960,
                2130969146, 2130969291, 2130969350, 2130969378
        };
        public static final int[] styleableAttrsGroup28 = {
                2130968661, 2130968662, 2130968679, 2130968903, 2130968919, 2130968920, 2130969184,
                2130969210, 2130969395
        };
        public static final int[] styleableAttrsGroup29 = {
                2130968668
        };
        /**
         * Six consecutive values, 2130968942 to 2130968947; the neighbours 2130968940, 2130968948
         * and 2130968949 sit in styleableAttrsGroup31.
         */
        public static final int[] styleableAttrsGroup30 = {
                2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947
        };
        public static final int[] styleableAttrsGroup31 = {
                16844082, 16844083, 16844095, 2130968940, 2130968948, 2130968949
        };
        public static final int[] styleableAttrsGroup32 = {
                16843017, 16843264, 2130968957
        };
        public static final int[] styleableAttrsGroup33 = {
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968887, 2130968890, 2130969115,
                2130969264
        };
        public static final int[] styleableAttrsGroup34 = {
                16842931, 16842996, 16842997, 16843137
        };
        public static final int[] styleableAttrsGroup35 = {
                16843436, 16843437
        };
        public static final int[] styleableAttrsGroup36 = {
                2130968753, 2130968985, 2130968986
        };
        public static final int[] styleableAttrsGroup37 = {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        /**
         * Contains five of the six values in styleableAttrsGroup37, every one except 16843232,
         * interleaved with values of its own while both arrays stay ascending.
         */
        public static final int[] styleableAttrsGroup38 = {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968611, 2130968629, 2130968630, 2130968640, 2130968842,
                2130968981, 2130968982, 2130969157, 2130969263, 2130969377
        };
        public static final int[] styleableAttrsGroup39 = {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969182, 2130969306
        };
        /**
         * Holds every value of styleableAttrsGroup16 plus 2130968967, 2130969004 and three smaller
         * ids, so shared values sit at different positions: 2130969001 is index 1 in
         * styleableAttrsGroup16 but index 5 here.
         */
        public static final int[] styleableAttrsGroup40 = {
                16842964, 16842973, 16843039, 2130968903, 2130968967, 2130969001, 2130969002, 2130969004,
                2130969005, 2130969116
        };
        public static final int[] styleableAttrsGroup41 = {
                16843126, 16843465, 2130969161
        };
        public static final int[] styleableAttrsGroup42 = {
                2130969299
        };
        public static final int[] styleableAttrsGroup43 = {
                2130969163, 2130969166
        };
        public static final int[] styleableAttrsGroup44 = {
                16842948, 16842993, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934,
                2130969014, 2130969206, 2130969290, 2130969298
        };
        public static final int[] styleableAttrsGroup45 = {
                2130968996
        };
        public static final int[] styleableAttrsGroup46 = {
                2130968670
        };
        public static final int[] styleableAttrsGroup47 = {
                16842970, 16843039, 16843296, 16843364, 2130968758, 2130968837, 2130968883, 2130968962,
                2130968984, 2130969012, 2130969193, 2130969194, 2130969230, 2130969231, 2130969307, 2130969312,
                2130969403
        };
        public static final int[] styleableAttrsGroup48 = {
                2130968695, 2130968777, 2130969227
        };
        public static final int[] styleableAttrsGroup49 = {
                16843039, 2130968903, 2130969099
        };
        public static final int[] styleableAttrsGroup50 = {
                16842930, 16843126, 16843131, 16843362, 2130969180
        };
        /**
         * 16843074 also appears in styleableAttrsGroup11, where it is the first value, while here
         * it is the third.
         */
        public static final int[] styleableAttrsGroup51 = {
                16843044, 16843045, 16843074, 2130969266, 2130969294, 2130969313, 2130969314, 2130969316,
                2130969351, 2130969352, 2130969353, 2130969382, 2130969383, 2130969384
        };
        public static final int[] styleableAttrsGroup52 = {
                16842754, 16842994, 16843087
        };
        /**
         * Sixteen consecutive values, 2130969317 through 2130969332, with no gaps and none shared
         * with another array.
         */
        public static final int[] styleableAttrsGroup53 = {
                2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
                2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
                2130969332
        };
        public static final int[] styleableAttrsGroup54 = {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 2130968941, 2130969334
        };
        public static final int[] styleableAttrsGroup55 = {
                16842906, 16843088, 2130968860, 2130968861, 2130968862, 2130968863, 2130968907, 2130968908,
                2130968971, 2130968972, 2130968973, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176
        };
        /**
         * Covers 2130968782 to 2130968813 without a gap, then jumps to 2130968822 through
         * 2130968824; fifteen AttrIds constants name values from the first run, and attrResN names
         * 2130968822.
         */
        public static final int[] styleableAttrsGroup56 = {
                2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788,
                2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796,
                2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804,
                2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812,
                2130968813, 2130968822, 2130968823, 2130968824
        };
        /**
         * Five consecutive values, 2130968817 to 2130968821, and attrResO in AttrIds holds the
         * first of them.
         */
        public static final int[] styleableAttrsGroup57 = {
                2130968817, 2130968818, 2130968819, 2130968820, 2130968821
        };
        /**
         * Shares the run 2130968843 to 2130968848 and four later values with
         * styleableAttrsGroup01; both arrays have 29 entries but different contents.
         */
        public static final int[] styleableAttrsGroup58 = {
                16842927, 16843072, 2130968692, 2130968760, 2130968761, 2130968843, 2130968844,
                2130968845, 2130968846, 2130968847, 2130968848, 2130969094, 2130969095, 2130969100, 2130969154,
                2130969155, 2130969180, 2130969308, 2130969309, 2130969310, 2130969360, 2130969362, 2130969363,
                2130969364, 2130969365, 2130969366, 2130969367, 2130969369, 2130969370
        };
        public static final int[] styleableAttrsGroup59 = {
                16842752, 16842970, 2130969164, 2130969165, 2130969349
        };
        /**
         * Its two large values, 2130968661 and 2130968662, also open styleableAttrsGroup28.
         */
        public static final int[] styleableAttrsGroup60 = {
                16842964, 2130968661, 2130968662
        };
        public static final int[] styleableAttrsGroup61 = {
                16842960, 16842994, 16842995
        };
    }

    /**
     * Sixty string identifiers with distinct but not consecutive values between 2131691576 and
     * 2131691657. The letters in the names do not follow value order: stringResA is 2131691612
     * while stringResB is 2131691579, so sorting by name and sorting by value give different
     * sequences.
     */
    public static final class StringIds {
        public static final int stringResA = 2131691612;
        public static final int stringResB = 2131691579;
        public static final int stringResC = 2131691580;
        public static final int stringResD = 2131691582;
        public static final int stringResE = 2131691577;
        public static final int stringResF = 2131691576;
        public static final int stringResG = 2131691585;
        public static final int stringResH = 2131691584;
        public static final int stringResI = 2131691583;
        public static final int stringResJ = 2131691588;
        public static final int stringResK = 2131691587;
        public static final int stringResAl = 2131691632;
        public static final int stringResAm = 2131691633;
        public static final int stringResAn = 2131691628;
        public static final int stringResAo = 2131691629;
        public static final int stringResAp = 2131691639;
        public static final int stringResAq = 2131691641;
        public static final int stringResAr = 2131691636;
        public static final int stringResAs = 2131691638;
        public static final int stringResAt = 2131691637;
        public static final int stringResAu = 2131691642;
        public static final int stringResAv = 2131691646;
        public static final int stringResAw = 2131691643;
        public static final int stringResAx = 2131691644;
        public static final int stringResAy = 2131691645;
        public static final int stringResAz = 2131691649;
        public static final int stringResBa = 2131691652;
        public static final int stringResBb = 2131691647;
        public static final int stringResBc = 2131691648;
        public static final int stringResBd = 2131691651;
        public static final int stringResBe = 2131691657;
        public static final int stringResBf = 2131691655;
        public static final int stringResBg = 2131691656;
        public static final int stringResBh = 2131691654;
        public static final int stringResL = 2131691592;
        public static final int stringResM = 2131691589;
        public static final int stringResN = 2131691590;
        public static final int stringResO = 2131691593;
        public static final int stringResP = 2131691591;
        public static final int stringResQ = 2131691601;
        public static final int stringResR = 2131691600;
        public static final int stringResS = 2131691605;
        public static final int stringResT = 2131691604;
        public static final int stringResU = 2131691602;
        public static final int stringResV = 2131691613;
        public static final int stringResW = 2131691608;
        public static final int stringResX = 2131691615;
        public static final int stringResY = 2131691614;
        public static final int stringResZ = 2131691611;
        public static final int stringResAa = 2131691617;
        public static final int stringResAb = 2131691621;
        public static final int stringResAc = 2131691620;
        public static final int stringResAd = 2131691619;
        public static final int stringResAe = 2131691616;
        public static final int stringResAf = 2131691622;
        public static final int stringResAg = 2131691627;
        public static final int stringResAh = 2131691623;
        public static final int stringResAi = 2131691626;
        public static final int stringResAj = 2131691624;
        public static final int stringResAk = 2131691634;
    }

    /**
     * Twenty-five distinct values spanning 2131427422 to 2131427447, with 2131427423 the only
     * number in that range left unused; layoutResQ holds the smallest and layoutResM the largest,
     * so name order again differs from value order.
     */
    public static final class LayoutIds {
        public static final int layoutResA = 2131427428;
        public static final int layoutResB = 2131427437;
        public static final int layoutResC = 2131427435;
        public static final int layoutResD = 2131427436;
        public static final int layoutResE = 2131427434;
        public static final int layoutResF = 2131427433;
        public static final int layoutResG = 2131427438;
        public static final int layoutResH = 2131427441;
        public static final int layoutResI = 2131427442;
        public static final int layoutResJ = 2131427439;
        public static final int layoutResK = 2131427440;
        public static final int layoutResL = 2131427445;
        public static final int layoutResM = 2131427447;
        public static final int layoutResN = 2131427446;
        public static final int layoutResO = 2131427443;
        public static final int layoutResP = 2131427444;
        public static final int layoutResQ = 2131427422;
        public static final int layoutResR = 2131427425;
        public static final int layoutResS = 2131427424;
        public static final int layoutResT = 2131427426;
        public static final int layoutResU = 2131427427;
        public static final int layoutResV = 2131427429;
        public static final int layoutResW = 2131427432;
        public static final int layoutResX = 2131427431;
        public static final int layoutResY = 2131427430;
    }

    /**
     * viewResA through viewResAl hold the thirty-eight consecutive values 2131296721 to
     * 2131296758, one each; viewResAm, flag and label sit outside that run, and label holds the
     * largest value in this class.
     */
    public static final class ViewIds {
        public static final int flag = 2131297098;
        public static final int viewResA = 2131296722;
        public static final int viewResB = 2131296721;
        public static final int viewResC = 2131296723;
        public static final int viewResD = 2131296729;
        public static final int viewResE = 2131296728;
        public static final int viewResF = 2131296726;
        public static final int viewResG = 2131296727;
        public static final int viewResH = 2131296725;
        public static final int viewResI = 2131296732;
        public static final int viewResJ = 2131296734;
        public static final int viewResK = 2131296731;
        public static final int viewResL = 2131296733;
        public static final int viewResM = 2131296730;
        public static final int viewResN = 2131296736;
        public static final int viewResO = 2131296739;
        public static final int viewResP = 2131296738;
        public static final int viewResQ = 2131296735;
        public static final int viewResR = 2131296737;
        public static final int viewResS = 2131296741;
        public static final int viewResT = 2131296742;
        public static final int viewResU = 2131296744;
        public static final int viewResV = 2131296740;
        public static final int viewResW = 2131296743;
        public static final int viewResX = 2131296745;
        public static final int viewResY = 2131296747;
        public static final int viewResZ = 2131296746;
        public static final int viewResAa = 2131296724;
        public static final int viewResAb = 2131296749;
        public static final int viewResAc = 2131296748;
        public static final int viewResAd = 2131296753;
        public static final int viewResAe = 2131296751;
        public static final int viewResAf = 2131296752;
        public static final int viewResAg = 2131296750;
        public static final int viewResAh = 2131296758;
        public static final int viewResAi = 2131296754;
        public static final int viewResAj = 2131296755;
        public static final int viewResAk = 2131296756;
        public static final int viewResAl = 2131296757;
        public static final int viewResAm = 2131296848;
        public static final int label = 2131297529;
    }

    /**
     * Listed out of numeric order: drawableResB is the smallest and drawableResA the largest.
     */
    public static final class DrawableIds {
        public static final int drawableResA = 2131232051;
        public static final int drawableResB = 2131231793;
        public static final int drawableResC = 2131231914;
    }

    /**
     * dimenResA and dimenResC are consecutive, 2131165299 and 2131165300, while dimenResB sits
     * twenty-one above dimenResA.
     */
    public static final class DimenIds {
        public static final int dimenResA = 2131165299;
        public static final int dimenResB = 2131165320;
        public static final int dimenResC = 2131165300;
    }

    /**
     * colorResB through colorResG cover the six consecutive values 2131099742 to 2131099747, and
     * colorResA sits five below that run.
     */
    public static final class ColorIds {
        public static final int colorResA = 2131099737;
        public static final int colorResB = 2131099742;
        public static final int colorResC = 2131099744;
        public static final int colorResD = 2131099745;
        public static final int colorResE = 2131099746;
        public static final int colorResF = 2131099743;
        public static final int colorResG = 2131099747;
    }

    /**
     * Each value here also appears as a separate literal in styleableAttrsGroup56, except
     * attrResO, which appears in styleableAttrsGroup57; changing one of these constants does not
     * update the arrays, so both copies have to be edited together to stay equal.
     */
    public static final class AttrIds {
        public static final int attrResA = 2130968787;
        public static final int attrResB = 2130968783;
        public static final int attrResC = 2130968782;
        public static final int attrResD = 2130968792;
        public static final int attrResE = 2130968788;
        public static final int attrResF = 2130968789;
        public static final int attrResG = 2130968791;
        public static final int attrResH = 2130968790;
        public static final int attrResI = 2130968794;
        public static final int attrResJ = 2130968795;
        public static final int attrResK = 2130968810;
        public static final int attrResL = 2130968809;
        public static final int attrResM = 2130968793;
        public static final int attrResN = 2130968822;
        public static final int attrResO = 2130968817;
        public static final int attrResP = 2130968811;
        public static final int attrResQ = 2130968812;
    }

    /**
     * Holds a single constant whose value is lower than every other value above two billion in
     * this file.
     */
    public static final class MiscIds {
        public static final int miscResA = 2130903040;
    }
}
