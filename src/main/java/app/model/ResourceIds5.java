/*
 * Holds fixed Android resource identifiers grouped by kind into nested classes, plus styleable
 * attribute arrays and the index constants used to read a TypedArray. Nothing here is computed,
 * and each value only works if it matches the resource table packaged with the app. The int fields
 * are compile-time constants, so Java copies them into calling classes, and those classes must be
 * recompiled when a value changes. Each array is one shared instance, so every caller reads the
 * same contents.
 */
package app.model;

/**
 * Declares only static nested classes and serves as a namespace for them.
 */
public final class ResourceIds5 {
	
	/**
	 * View IDs. findViewById with an ID absent from the current hierarchy returns null rather than
	 * throwing.
	 */
	public final static class IdEntries {	
		public static final int idRes01 = 2131755332;
		public static final int idRes02 = 2131755326;
		public static final int idRes03 = 2131755497;
		public static final int idRes04 = 2131755499;
		public static final int idRes05 = 2131755494;
		public static final int idRes06 = 2131755368;
		public static final int idRes07 = 2131755503;
		public static final int idRes08 = 2131755504;
	}

	/**
	 * Loading an ID that is not in the packaged resource table throws Resources.NotFoundException.
	 */
	public final static class AnimIds {
		public static final int animId = 2131361795;
	}

	/**
	 * All six values differ, so no two names refer to the same resource.
	 */
	public final static class MenuIds {
		public static final int menuId01 = 2131296931;
		public static final int menuId02 = 2131298946;
		public static final int menuId03 = 2131296838;
		public static final int menuId04 = 2131298945;
		public static final int menuId05 = 2131299045;
		public static final int menuId06 = 2131299230;
	}
	
	public final static class StringIds {
		public static final int stringId = 2131691575;
	}
	
	/**
	 * getDimensionPixelSize on these converts the stored dimension for the current display, so one
	 * ID gives different pixel counts at different densities.
	 */
	public final static class DimenIds {
		public static final int dimenId01 = 2131165397;
		public static final int dimenId02 = 2131165376;
		public static final int dimenId03 = 2131165378;
		public static final int dimenId04 = 2131165377;
		public static final int dimenId05 = 2131165373;
		public static final int dimenId06 = 2131165399;		
	}
	
	public final static class ColorIds {
		public static final int colorId01 = 2131099814;
		public static final int colorId02 = 2131099813;
		public static final int colorId03 = 2131099817;
		public static final int colorId04 = 2131099815;
		public static final int colorId05 = 2131099819;
		public static final int colorId06 = 2131099816;
		public static final int colorId07 = 2131099818;
	}
	
	/**
	 * attrId03 and attrId01 are the two entries of StyleableIds.attrIds08, in that order, and
	 * attrId02 is the first entry of attrIds24. A change here must be mirrored there.
	 */
	public final static class AttrIds {
		public static final int attrId01 = 2130969301;
		public static final int attrId02 = 2130968681;
		public static final int attrId03 = 2130969300;
	}
	
	/**
	 * attrId05 is one below attrId04, so sorted ascending it comes first.
	 */
	public final static class FlagAttrIds {
		public static final int attrId04 = 2130771993;
		public static final int attrId05 = 2130771992;	
	}
	
	/**
	 * Inflating an ID that is not a layout in the packaged table throws
	 * Resources.NotFoundException.
	 */
	public final static class LayoutIds {
		public static final int layoutId01 = 2131427472;
		public static final int layoutId02 = 2131427475;
		public static final int layoutId03 = 2131427476;
		public static final int layoutId04 = 2131427484;
	}
	
	/**
	 * Each int[] lists attribute IDs for one obtainStyledAttributes call, and each attrIndex value
	 * is a position in the resulting TypedArray, so it must stay below the length of the array it
	 * is used with. Every array here is in ascending order, which obtainStyledAttributes requires.
	 * Inserting an ID means keeping that order and shifting every index after it.
	 */
	public final static class StyleableIds {
		/**
		 * Twenty-nine IDs. The run 2130968843 to 2130968848 sits at positions 3 to 8 here but at 5
		 * to 10 in attrIds52, so one attribute can have a different index in each array.
		 */
		public final static int[] attrIds01 = {
			2130968656, 2130968659, 2130968660, 2130968843, 2130968844, 2130968845,
			2130968846, 2130968847, 2130968848, 2130968877, 2130968886, 2130968887,
			2130968903, 2130968968, 2130968969, 2130968974, 2130968975, 2130968977,
			2130968989, 2130969003, 2130969094, 2130969156, 2130969180, 2130969188,
			2130969189, 2130969308, 2130969311, 2130969360, 2130969371
		};
		public final static int attrIndex01 = 0;
		public final static int attrIndex02 = 1;	
		public final static int attrIndex03 = 2;
		/**
		 * Values do not follow declaration order: attrIndex04 is 4 while attrIndex05 is 3, so read
		 * each one by name, never by its place in the list.
		 */
		public final static int attrIndex04 = 4;	
		public final static int attrIndex05 = 3;
		/**
		 * Same single ID that starts attrIds23 and attrIds32.
		 */
		public final static int[] attrIds02 = {
			16842931
		};
		public final static int[] attrIds03 = {
			16843071
		};
		/**
		 * Five of these six IDs are also in attrIds01; only 2130968759 appears nowhere else.
		 */
		public final static int[] attrIds04 = {
			2130968656, 2130968659, 2130968759, 2130968968, 2130969311, 2130969371
		};
		public final static int attrIndex06 = 0;
		public final static int attrIndex07 = 1;	
		public final static int[] attrIds05 = {
			2130968909, 2130968993
		};
		/**
		 * attrIndex09 is 2 and attrIndex10 is 1; again the names do not track the values.
		 */
		public final static int attrIndex08 = 0;
		public final static int attrIndex09 = 2;
		public final static int attrIndex10 = 1;	
		/**
		 * Its first ID also appears in attrIds48 and attrIds55.
		 */
		public final static int[] attrIds06 = {
			16842994, 2130968693, 2130968694, 2130969083,
			2130969084, 2130969153, 2130969268, 2130969282
		};
		public final static int attrIndex11 = 0;
		/**
		 * The trailing comma is legal Java and adds no element, so this array has five entries and
		 * 4 is its last valid index.
		 */
		public final static int[] attrIds07 = {
			16842964, 16843919, 16844096, 2130968903, 2130968911,
		};
		/**
		 * The same two IDs as AttrIds.attrId03 and AttrIds.attrId01, in ascending order.
		 */
		public final static int[] attrIds08 = {
			2130969300, 2130969301,
		};
		public final static int[] attrIds09 = {
			2130969074, 2130969075
		};
		public final static int[] attrIds10 = {
			16843033, 2130969296, 2130969358, 2130969359
		};
		public final static int[] attrIds11 = {
			16843074, 2130969354, 2130969355, 2130969356
		};
		/**
		 * Shares its first ID with attrIds13, at position 0 in both.
		 */
		public final static int[] attrIds12 = {
			16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
		};
		public final static int attrIndex12 = 4;
		public final static int attrIndex13 = 2;	
		public final static int attrIndex14 = 1;
		/**
		 * Its last two IDs equal the last two of attrIds50.
		 */
		public final static int[] attrIds13 = {
			16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968941, 2130969334
		};
		/**
		 * This group reaches 15, so it can only be used with an array of at least sixteen entries.
		 */
		public final static int attrIndex15 = 5;
		public final static int attrIndex16 = 3;	
		public final static int attrIndex17 = 7;	
		public final static int attrIndex18 = 9;	
		public final static int attrIndex19 = 6;
		public final static int attrIndex20 = 10;	
		public final static int attrIndex21 = 8;
		public final static int attrIndex22 = 15;	
		public final static int attrIndex23 = 11;	
		public final static int attrIndex24 = 12;	
		public final static int attrIndex25 = 14;
		public final static int attrIndex26 = 13;
		/**
		 * One hundred twenty IDs, the longest array here. Inserting or removing one shifts every
		 * later position, so each index used with it must be rechecked.
		 */
		public final static int[] attrIds14 = {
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
		/**
		 * attrIndex27 and attrIndex29 are both 1, and attrIndex28 and attrIndex30 are both 0, so
		 * each pair reads the same slot of whatever array it is used with.
		 */
		public final static int attrIndex27 = 1;
		public final static int attrIndex28 = 0;
		public final static int attrIndex29 = 1;
		public final static int attrIndex30 = 0;
		/**
		 * Every ID here also appears in attrIds37, in the same relative order.
		 */
		public final static int[] attrIds15 = {
			2130968903, 2130969001, 2130969002, 2130969005, 2130969116
		};
		public final static int[] attrIds16 = {
			2130968669, 2130968671, 2130968672
		};
		public final static int[] attrIds17 = {
			2130968638
		};
		/**
		 * Sixteen IDs, including the consecutive run 2130968912 to 2130968918.
		 */
		public final static int[] attrIds18 = {
			2130968762, 2130968763, 2130968854, 2130968912, 2130968913,
			2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130969228, 2130969229,
			2130969303, 2130969360, 2130969361, 2130969372
		};
		public final static int[] attrIds19 = {
			2130969018, 2130969019
		};
		/**
		 * This group spans 2 to 6, so the array it indexes needs at least seven entries.
		 */
		public final static int attrIndex31 = 3;
		public final static int attrIndex32 = 2;
		public final static int attrIndex33 = 6;
		public final static int attrIndex34 = 5;
		public final static int attrIndex35 = 4;
		public final static int[] attrIds20 = {
			16843173, 16843551, 2130968639
		};
		/**
		 * Its highest value, 8, needs an array of at least nine entries.
		 */
		public final static int attrIndex36 = 0;
		public final static int attrIndex37 = 8;
		public final static int attrIndex38 = 7;
		public final static int[] attrIds21 = {
			16843015, 2130968698, 2130968699
		};
		public final static int attrIndex39 = 0;
		public final static int[] attrIds22 = {
			2130969006, 2130969302
		};
		public final static int attrIndex40 = 0;
		public final static int[] attrIds23 = {
			16842931, 2130969015, 2130969016,
			2130969017, 2130969061, 2130969070,
			2130969071
		};
		public final static int attrIndex41 = 0;
		public final static int attrIndex42 = 1;
		public final static int attrIndex43 = 2;
		/**
		 * The trailing comma adds nothing, so there are three entries; the first equals
		 * AttrIds.attrId02.
		 */
		public final static int[] attrIds24 = {
			2130968681, 2130968682, 2130969346,
		};
		/**
		 * Values 1 through 15 each occur once in this run, and 0 does not occur.
		 */
		public final static int attrIndex44 = 1;
		public final static int attrIndex45 = 5;
		public final static int attrIndex46 = 3;
		public final static int attrIndex47 = 2;
		public final static int attrIndex48 = 6;
		public final static int attrIndex49 = 4;
		public final static int attrIndex50 = 7;
		public final static int attrIndex51 = 8;
		public final static int attrIndex52 = 9;
		public final static int attrIndex53 = 10;
		public final static int attrIndex54 = 11;
		public final static int attrIndex55 = 14;
		public final static int attrIndex56 = 12;
		public final static int attrIndex57 = 13;
		public final static int attrIndex58 = 15;
		public final static int[] attrIds25 = {
			2130968646, 2130968647, 2130968664, 2130968665,
			2130968764, 2130968896, 2130968960, 2130969146,
			2130969291, 2130969350, 2130969378
		};
		/**
		 * This run holds every value from 0 to 15 exactly once, in shuffled order.
		 */
		public final static int attrIndex59 = 1;
		public final static int attrIndex60 = 2;
		public final static int attrIndex61 = 3;
		public final static int attrIndex62 = 0;
		public final static int attrIndex63 = 4;
		public final static int attrIndex64 = 6;
		public final static int attrIndex65 = 5;
		public final static int attrIndex66 = 8;
		public final static int attrIndex67 = 7;
		public final static int attrIndex68 = 11;
		public final static int attrIndex69 = 10;
		public final static int attrIndex70 = 9;
		public final static int attrIndex71 = 13;
		public final static int attrIndex72 = 12;
		public final static int attrIndex73 = 14;
		public final static int attrIndex74 = 15;
		/**
		 * 2130968903 here also appears in attrIds01, attrIds07, attrIds15, attrIds37 and
		 * attrIds45.
		 */
		public final static int[] attrIds26 = {
			2130968661, 2130968662, 2130968679, 2130968903, 2130968919, 2130968920, 2130969184,
			2130969210, 2130969395
		};
		public final static int[] attrIds27 = {
			2130968668
		};
		/**
		 * The explicit new int[] form builds the same kind of array as the short form above; these
		 * six IDs are consecutive.
		 */
		public final static int[] attrIds28 = new int[] {
			2130968942, 2130968943, 2130968944,  
			2130968945, 2130968946, 2130968947
		};
		/**
		 * 2130968940 lies just below the run in attrIds28 and 2130968948 just above it.
		 */
		public final static int[] attrIds29 = new int[] {
			16844082, 16844083, 16844095, 2130968940, 2130968948, 2130968949
		};
		public final static int[] attrIds30 = new int[] {
			16843017, 16843264, 2130968957
		};
		public final static int[] attrIds31 = new int[] {
			16842927, 16842948, 16843046, 16843047, 16843048,
			2130968887, 2130968890, 2130969115, 2130969264
		};
		public final static int[] attrIds32 = new int[] {
			16842931, 16842996, 16842997, 16843137
		};
		public final static int[] attrIds33 = new int[] {
			16843436, 16843437
		};
		public final static int[] attrIds34 = new int[] {
			16842766, 16842960, 16843156, 16843230, 16843231, 16843232
		};
		/**
		 * Twenty-three IDs. Five of its first seven match entries of attrIds34, but 16843232 from
		 * attrIds34 is absent here.
		 */
		public final static int[] attrIds35 = new int[] {
			16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
			16843231,  16843233,  16843234,  16843235,  16843236,
			16843237, 16843375, 2130968611, 2130968629, 2130968630, 2130968640,
			2130968842, 2130968981, 2130968982, 2130969157, 2130969263, 2130969377
		};
		public final static int[] attrIds36 = new int[] {
			16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969182, 2130969306
		};
		/**
		 * Ten IDs: every entry of attrIds15 plus five more.
		 */
		public final static int[] attrIds37 = new int[] {
			16842964, 16842973, 16843039, 2130968903, 2130968967, 2130969001, 2130969002, 2130969004,
			2130969005, 2130969116
		};
		public final static int[] attrIds38 = new int[] {
			16843126, 16843465, 2130969161
		};
		public final static int[] attrIds39 = new int[] {
			2130969299
		};
		public final static int[] attrIds40 = new int[] {
			2130969163, 2130969166
		};
		public final static int[] attrIds41 = new int[] {
			16842948, 16842993, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934,
			2130969014, 2130969206, 2130969290, 2130969298
		};
		public final static int[] attrIds42 = new int[] {
			2130968996
		};
		public final static int[] attrIds43 = new int[] {
			2130968670
		};
		public final static int[] attrIds44 = new int[] {
			16842970, 16843039, 16843296, 16843364, 2130968758,
			2130968837, 2130968883, 2130968962, 2130968984, 2130969012,
			2130969193, 2130969194, 2130969230, 2130969231, 2130969307, 2130969312, 2130969403
		};
		public final static int[] attrIds45 = new int[] {
			16843039, 2130968903, 2130969099
		};
		public final static int[] attrIds46 = new int[] {
			16842930, 16843126, 16843131, 16843362, 2130969180
		};
		public final static int[] attrIds47 = new int[] {
			16843044, 16843045, 16843074, 2130969266, 2130969294,
			2130969313, 2130969314, 2130969316, 2130969351, 2130969352,
			2130969353, 2130969382, 2130969383, 2130969384
		};
		public final static int[] attrIds48 = new int[] {
			16842754, 16842994, 16843087,
		};
		/**
		 * Sixteen consecutive IDs, so position i holds the first ID plus i; for example, position
		 * 3 holds 2130969320.
		 */
		public final static int[] attrIds49 = new int[] {
			2130969317, 2130969318, 2130969319, 2130969320,
			2130969321, 2130969322, 2130969323, 2130969324,
			2130969325, 2130969326, 2130969327, 2130969328,
			2130969329, 2130969330, 2130969331, 2130969332
		};
		/**
		 * Thirteen IDs, ending with the same two as attrIds13.
		 */
		public final static int[] attrIds50 = new int[] {
			16842901,16842902, 16842903, 16842904,
			16842906, 16842907, 16843105, 16843106,
			16843107, 16843108, 16843692, 2130968941, 2130969334
		};
		public final static int[] attrIds51 = new int[] {
			16842906, 16843088, 2130968860, 2130968861,
			2130968862, 2130968863, 2130968907, 2130968908,
			2130968971, 2130968972, 2130968973, 2130969172,
			2130969173, 2130969174, 2130969175, 2130969176
		};
		public final static int[] attrIds52 = new int[] {
			16842927, 16843072, 2130968692,
			2130968760, 2130968761, 2130968843, 2130968844,
			2130968845, 2130968846, 2130968847, 2130968848,
			2130969094, 2130969095, 2130969100, 2130969154,
			2130969155, 2130969180, 2130969308, 2130969309,
			2130969310, 2130969360, 2130969362, 2130969363,
			2130969364, 2130969365, 2130969366, 2130969367,
			2130969369, 2130969370
		};
		public final static int[] attrIds53 = new int[] {
			16842752, 16842970, 2130969164, 2130969165, 2130969349
		};
		public final static int[] attrIds54 = new int[] {
			16842964, 2130968661, 2130968662
		};
		/**
		 * Its first ID also appears in attrIds34 and its second in attrIds06.
		 */
		public final static int[] attrIds55 = new int[] {
			16842960, 16842994, 16842995
		};
	}
}
