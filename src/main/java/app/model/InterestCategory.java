/*
 * Lists interest categories with int codes from -1 to 5, plus name and code lookups; unknown_ is
 * the fallback.
 */
package app.model;

public enum InterestCategory {

  unknown_(-1),


  disco(0),

  dance(1),

  music(2),

  food(3),

  movie(4),

  travel(5);


  InterestCategory(final int code) {
    this.code = code;
  }
  public static InterestCategory[] VALUES = values();
  public static String[] NAMES = new String[]{
    "unknown_",

    "disco",

    "dance",

    "music",

    "food",

    "movie",

    "travel"
  };
  public static NamedEnumSerializer<InterestCategory> NAME_INDEX = new NamedEnumSerializer<>(NAMES, VALUES);
  public static EnumIndexSerializer<InterestCategory> CODE_INDEX = new EnumIndexSerializer<>(VALUES, CategoryIdConverter.INSTANCE);

  int code;


  @Override
  public final String toString() {
    // Indexes NAMES by code + 1, so unknown_ (-1) gives index 0 and travel (5) gives 6.
    return NAMES[code + 1];
  }

  /**
   * A null or unmatched name returns VALUES[0], unknown_.
   */
  public static InterestCategory fromName(final String name) {
    for (int i = 0; i < NAMES.length; i++) {
        if (NAMES[i].equals(name)) {
            return VALUES[i];
        }
    }
    return VALUES[0];
  }
}
