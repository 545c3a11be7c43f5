/*
 * Verification states with wire values -1 to 2, plus name and index serializers built over the
 * constants array in declaration order.
 */
package app.model;

public enum VerificationStatus2 {
  unknown_(-1), verified(0), pending(1), rejected(2);

  public static VerificationStatus2[] constants = values();
  public static VerificationStatus2[] VALUES = constants;
  public static String[] names = {"unknown_", "verified", "pending", "rejected"};
  public static NamedEnumSerializer<VerificationStatus2> nameAdapter = new NamedEnumSerializer<VerificationStatus2>(names, constants);
  public static EnumIndexSerializer<VerificationStatus2> intAdapter = new EnumIndexSerializer<VerificationStatus2>(constants, VerificationStatusExtractor.INSTANCE);

  int value;

  VerificationStatus2(int value) {
    this.value = value;
  }

  @Override public final String toString() {
    // Values start at -1, so value + 1 is the array position: pending (1) reads names[2],
    // "pending".
    return names[value + 1];
  }
}
