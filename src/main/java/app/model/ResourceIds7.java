/*
 * Groups int constants into nested static classes that have no behavior. The Styleable class holds
 * int arrays and three flag values, and the other classes hold single values. The single values
 * are compile-time constants, so code that reads them has the value copied in when it is compiled,
 * and changing one means recompiling those callers. The arrays are not inlined this way and are
 * read through their fields at run time.
 */
package app.model;

public final class ResourceIds7 {
  /**
   * Every array below lists its values in ascending order with no repeats. Several values appear
   * in more than one array; for example, 16842960 is in attrSetS, attrSetT and attrSetAF.
   */
  public static final class Styleable {
    /**
     * FLAG_NONE and FLAG_ZERO are both 0 despite their different hex widths, so comparing against
     * either gives the same result.
     */
    public static final int FLAG_NONE = 0x00000000;
    public static final int FLAG_ZERO = 0x000000;
    public static final int FLAG_ONE = 0x000001;
    /**
     * Holds 29 values. final fixes only the array reference, so a write to any element would be
     * seen by every reader of this field.
     */
    public static final int[] attrSetA = new int[] {
      2130968656, 2130968659, 2130968660, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 
      2130968848, 2130968877, 2130968886, 2130968887, 2130968903, 2130968968, 2130968969, 2130968974, 
      2130968975, 2130968977, 2130968989, 2130969003, 2130969094, 2130969156, 2130969180, 2130969188, 
      2130969189, 2130969308, 2130969311, 2130969360, 2130969371
    };
    /**
     * Its single value is also the first entry of attrSetQ.
     */
    public static final int[] attrSetB = new int[] {
      16842931
    };
    public static final int[] attrSetC = new int[] {
      16843071
    };
    /**
     * Has zero length; a loop over it runs no iterations, and any index access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSetEmpty = new int[] {};
    /**
     * Five of its six values also appear in attrSetA; the exception is 2130968759.
     */
    public static final int[] attrSetD = new int[] {
      2130968656, 2130968659, 2130968759, 2130968968, 2130969311, 2130969371
    };
    public static final int[] attrSetE = new int[] {
      2130968909, 2130968993
    };
    public static final int[] attrSetF = new int[] {
      16842994, 2130968693, 2130968694, 2130969083, 2130969084, 2130969153, 2130969268, 2130969282
    };
    public static final int[] attrSetG = new int[] {
      16843033, 2130969296, 2130969358, 2130969359
    };
    public static final int[] attrSetH = new int[] {
      16843074, 2130969354, 2130969355, 2130969356
    };
    /**
     * Its first value, 16842804, is also the first value of attrSetJ.
     */
    public static final int[] attrSetI = new int[] {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * Its last two values, 2130968941 and 2130969334, are also the last two values of attrSetAB.
     */
    public static final int[] attrSetJ = new int[] {
      16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968941, 2130969334
    };
    /**
     * The largest array in this class; its run of values skips some numbers, such as 2130968611
     * between 2130968610 and 2130968612.
     */
    public static final int[] attrSetK = new int[] {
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
    public static final int[] attrSetL = new int[] {
      2130968638
    };
    public static final int[] attrSetM = new int[] {
      16843173, 16843551, 2130968639
    };
    public static final int[] attrSetN = new int[] {
      16843015, 2130968698, 2130968699
    };
    public static final int[] attrSetO = new int[] {
      2130968646, 2130968647, 2130968664, 2130968665, 2130968764, 2130968896, 2130968960, 2130969146, 
      2130969291, 2130969350, 2130969378
    };
    public static final int[] attrSetP = new int[] {
      16842927, 16842948, 16843046, 16843047, 16843048, 2130968887, 2130968890, 2130969115, 
      2130969264
    };
    public static final int[] attrSetQ = new int[] {
      16842931, 16842996, 16842997, 16843137
    };
    public static final int[] attrSetR = new int[] {
      16843436, 16843437
    };
    public static final int[] attrSetS = new int[] {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * Holds 23 values and shares five with attrSetS: 16842766, 16842960, 16843156, 16843230 and
     * 16843231. It has 16843233 where attrSetS has 16843232.
     */
    public static final int[] attrSetT = new int[] {
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 
      16843234, 16843235, 16843236, 16843237, 16843375, 2130968611, 2130968629, 2130968630, 
      2130968640, 2130968842, 2130968981, 2130968982, 2130969157, 2130969263, 2130969377
    };
    public static final int[] attrSetU = new int[] {
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969182, 
      2130969306
    };
    public static final int[] attrSetV = new int[] {
      16843126, 16843465, 2130969161
    };
    public static final int[] attrSetW = new int[] {
      2130969299
    };
    public static final int[] attrSetX = new int[] {
      2130969163, 2130969166
    };
    public static final int[] attrSetY = new int[] {
      16842970, 16843039, 16843296, 16843364, 2130968758, 2130968837, 2130968883, 2130968962, 
      2130968984, 2130969012, 2130969193, 2130969194, 2130969230, 2130969231, 2130969307, 2130969312, 
      2130969403
    };
    /**
     * Ends with 2130969180, which also appears in attrSetA and attrSetAC.
     */
    public static final int[] attrSetZ = new int[] {
      16842930, 16843126, 16843131, 16843362, 2130969180
    };
    public static final int[] attrSetAA = new int[] {
      16843044, 16843045, 16843074, 2130969266, 2130969294, 2130969313, 2130969314, 2130969316, 
      2130969351, 2130969352, 2130969353, 2130969382, 2130969383, 2130969384
    };
    public static final int[] attrSetAB = new int[] {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 
      16843108, 16843692, 2130968941, 2130969334
    };
    /**
     * Holds 29 values, the same count as attrSetA, and shares ten of them with it, including the
     * run from 2130968843 to 2130968848.
     */
    public static final int[] attrSetAC = new int[] {
      16842927, 16843072, 2130968692, 2130968760, 2130968761, 2130968843, 2130968844, 2130968845, 
      2130968846, 2130968847, 2130968848, 2130969094, 2130969095, 2130969100, 2130969154, 2130969155, 
      2130969180, 2130969308, 2130969309, 2130969310, 2130969360, 2130969362, 2130969363, 2130969364, 
      2130969365, 2130969366, 2130969367, 2130969369, 2130969370
    };
    public static final int[] attrSetAD = new int[] {
      16842752, 16842970, 2130969164, 2130969165, 2130969349
    };
    public static final int[] attrSetAE = new int[] {
      16842964, 2130968661, 2130968662
    };
    /**
     * Its middle value, 16842994, is also the first value of attrSetF.
     */
    public static final int[] attrSetAF = new int[] {
      16842960, 16842994, 16842995
    };
    public static final int[] attrSetAG = new int[] {
      2130968964
    };
    /**
     * Its two values, 2130968963 and 2130968965, sit on either side of attrSetAG's single value,
     * 2130968964.
     */
    public static final int[] attrSetAH = new int[] {
      2130968963, 2130968965
    };
  }
  public static final class IntegerIds {
    public static final int integerId = 2131755594;
  }
  /**
   * The three values run consecutively from 2131427574 to 2131427576, in declaration order.
   */
  public static final class ColorIds {
    public static final int colorIdA = 2131427574;
    public static final int colorIdB = 2131427575;
    public static final int colorIdC = 2131427576;
  }
  /**
   * Declaration order does not follow numeric order: viewIdF at 2131297269 is the smallest and
   * viewIdD at 2131297282 is the largest, so code must not assume the letters sort the values.
   */
  public static final class ViewIds {
    public static final int viewIdA = 2131297273;
    public static final int viewIdB = 2131297272;
    public static final int viewIdC = 2131297274;
    public static final int viewIdD = 2131297282;
    public static final int viewIdE = 2131297279;
    public static final int viewIdF = 2131297269;
    public static final int viewIdG = 2131297277;
    public static final int viewIdH = 2131297278;
  }
  public static final class DimenIds {
    public static final int dimenId = 2131231696;
  }
}
