/*
 * Place categories, each with a numeric code from -1 upward whose order matches the names array,
 * plus name- and code-based lookups built once in the static block.
 */
package app.model;

public enum PlaceCategory {
  unknown_(-1),
  restaurant(0),
  scenery(1),
  leisure(2),
  purchase(3);

  public static PlaceCategory[] allValues;
  public static String[] names;
  public static NamedEnumSerializer<PlaceCategory> nameMap;
  public static EnumIndexSerializer<PlaceCategory> codeMap;
  int code;

  PlaceCategory(int code) {
    this.code = code;
  }

  @Override
  public String toString() {
    // Code -1 maps to index 0, so scenery (1) returns names[2].
    return names[this.code + 1];
  }

  static {
    allValues = values();
    String[] labels = new String[]{"unknown_", "restaurant", "scenery", "leisure", "purchase"};
    names = labels;
    nameMap = new NamedEnumSerializer<>(names, allValues);
    // Each constant is looked up by its numeric code.
    codeMap = new EnumIndexSerializer<>(allValues, value -> value.code);
  }
}
