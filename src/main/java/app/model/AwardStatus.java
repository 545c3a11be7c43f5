/*
 * Award states with integer codes from -1 to 5. The names array is ordered so that names[code + 1]
 * is each constant's name: failed has code 3 and maps to names[4], "failed". nameAdapter maps
 * between these names and the constants. codeAdapter maps through the numeric code that
 * AwardStatusConverter extracts.
 */
package app.model;

public enum AwardStatus {
  unknown_(-1),
  pending(0),
  approved(1),
  success(2),
  failed(3),
  rollback(4),
  unlocked(5);
  
  public static AwardStatus[] valueArray = values();
  
  public static String[] names = new String[] { "unknown_", "pending", "approved", "success", "failed", "rollback", "unlocked" };
  
  public static NamedEnumSerializer<AwardStatus> nameAdapter = new NamedEnumSerializer<AwardStatus>(names, valueArray);
  
  public static EnumIndexSerializer<AwardStatus> codeAdapter = new EnumIndexSerializer<AwardStatus>(valueArray, AwardStatusConverter.instance);
  
  /**
   * Numeric wire value; toString relies on code + 1 being a valid index into names.
   */
  int code;
  
  AwardStatus(int code) {
    this.code = code;
  }
  
  @Override
  public final String toString() {
    return names[this.code + 1];
  }
}
