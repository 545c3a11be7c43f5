package app.model;

public enum Gender {
  unknown_(-1),
  male(0),
  female(1),
  /** Either gender: a search preference's choice. */
  both(2);
  public static Gender[] all = values();
  public static String[] names = new String[]{"unknown_", "male", "female", "both"};
  public static NamedEnumSerializer<Gender> byName = new NamedEnumSerializer(names, all);
  public static EnumIndexSerializer<Gender> byValue = new EnumIndexSerializer(all, GenderValueConverter.INSTANCE);
  public static NamedEnumSerializer<Gender> NAME_CONVERTER = byName;
  public int value;
  /** The wire value under the names the screens use to index their option lists. */
  public final int code;
  public final int index;

  private Gender(int value) {
    this.value = value;
    this.code = value;
    this.index = value;
  }

  public final String toString() {
    // Values run from -1 to 2, so value + 1 indexes names: unknown_ -1 → 0 and female 1 → 2. The
    // order of names must match.
    return names[this.value + 1];
  }
}
