/*
 * Lists card kinds with wire codes starting at -1, and its static block builds the VALUES and
 * NAMES tables plus the name-based and code-based serializers. NAMES must follow declaration
 * order, since toString indexes it by code plus one.
 */
package app.model;

public enum CardType {
  unknown_(-1),
  idCard(0);
  
  public static CardType[] VALUES;
  public static String[] NAMES;
  public static NamedEnumSerializer<CardType> NAME_ADAPTER;
  public static EnumIndexSerializer<CardType> VALUE_ADAPTER;
  int value;
  
  static {
    VALUES = values();
    NAMES = new String[] { "unknown_", "idCard" };
    NAME_ADAPTER = new NamedEnumSerializer<CardType>(NAMES, VALUES);
    VALUE_ADAPTER = new EnumIndexSerializer<CardType>(VALUES, CardTypeCodeFunction.INSTANCE);
  }
  
  private CardType(int val) {
    this.value = val;
  }
  
  // values start at -1 (unknown_), so shift into the names array
  @Override
  public final String toString() {
    return NAMES[(value + 1)];
  }

  static Integer access$9000(CardType cardType) {
    return cardType.value;
  }
}
