package app.model;

public enum ChangeType {
  unknown_(-1),
  backgroundChange(0),
  other(1);
  
  public static ChangeType[] VALUES;
  /** The same array under the name the codecs read it by. */
  public static ChangeType[] values;
  public static String[] NAMES;
  public static NamedEnumSerializer<ChangeType> NAME_ADAPTER;
  public static EnumIndexSerializer<ChangeType> VALUE_ADAPTER;
  int code;
  
  static {
    VALUES = values();
    values = VALUES;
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
    this.code = val;
  }

  // values start at -1 (unknown_), so shift into the names array
  @Override
  public final String toString() {
    return NAMES[(code + 1)];
  }

  /**
   * Exposes the package-private value as an Integer.
   */
  static Integer access$9000(ChangeType changeType) {
    return changeType.code;
  }

  /**
   * Constants are immutable, so a copy is the constant itself.
   */
  static ChangeType copy(ChangeType changeType) {
    return changeType;
  }
}
