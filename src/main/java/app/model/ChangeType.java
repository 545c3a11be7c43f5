package app.model;

public enum ChangeType {
  unknown_(-1),
  backgroundChange(0),
  other(1);
  
  public static ChangeType[] VALUES;
  public static String[] NAMES;
  public static NamedEnumSerializer<ChangeType> NAME_ADAPTER;
  public static EnumIndexSerializer<ChangeType> VALUE_ADAPTER;
  int value;
  
  static {
    VALUES = values();
    // Keep in declaration order; toString indexes by value + 1, so values must stay contiguous
    // from -1.
    NAMES = new String[] { 
        "unknown_", 
        "backgroundChange", 
        "other" };
    NAME_ADAPTER = new NamedEnumSerializer<ChangeType>(NAMES, VALUES);
    VALUE_ADAPTER = new EnumIndexSerializer<ChangeType>(VALUES, ActionCopier.INSTANCE);
  }

  private ChangeType(int val) {
    this.value = val;
  }

  // values start at -1 (unknown_), so shift into the names array
  @Override
  public final String toString() {
    return NAMES[(value + 1)];
  }

  /**
   * Exposes the package-private value as an Integer.
   */
  static Integer access$9000(ChangeType changeType) {
    return changeType.value;
  }
}
