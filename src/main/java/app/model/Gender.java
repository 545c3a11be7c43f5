package app.model;

public enum Gender {
  unknown_(-1),
  male(0),
  female(1);
  public static Gender[] all = values();
  public static String[] names = new String[]{"unknown_", "male", "female"};
  public static NamedEnumSerializer<Gender> byName = new NamedEnumSerializer(names, all);
  public static EnumIndexSerializer<Gender> byValue = new EnumIndexSerializer(all, GenderValueConverter.INSTANCE);
  public int value;

  private Gender(int value) {
    this.value = value;
  }

  public final String toString() {
    // Values run from -1 to 1, so value + 1 indexes names: unknown_ -1 → 0 and female 1 → 2. The
    // order of names must match.
    return names[this.value + 1];
  }
}
