package app.model;

public enum ShareState {
  unknown_(-1),
  given(0),
  received(1),
  given_pending(2),
  received_pending(3),
  given_match(4);
  
  public static ShareState[] values;
  /** The same values, under the name the messages read them by. */
  public static ShareState[] VALUES;
  public static NamedEnumSerializer<ShareState> namesSchema;
  public static String[] NAMES;
  public static EnumIndexSerializer<ShareState> valueSchema;
  
  static
  {
    // Order must match declaration order. NamedEnumSerializer pairs NAMES with values() by index, and
    // toString indexes by code + 1, so given_pending prints as "given-pending".
    NAMES = new String[] { "unknown_","given","received","given-pending","received-pending","given-match" };
    values = values();
    VALUES = values;
    namesSchema = new NamedEnumSerializer(NAMES, values);
    valueSchema = new EnumIndexSerializer<ShareState>(values, state -> state.code);
  }
  
  int code;
  
  private ShareState(int code)
  {
    this.code = code;
  }
  
  @Override
  public final String toString()
  {
    // Codes start at -1, so shift by one to index the names
    return NAMES[(code + 1)];
  }
}
