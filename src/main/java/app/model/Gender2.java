package app.model;

public enum Gender2 {
   unknown_(-1), male(0), female(1), both(2);

   public static Gender2[] VALUES = values();

   Gender2(int code) {
      this.code = code;
   }

   public int code;

   public static String[] NAMES = { "unknown_", "male", "female", "both"
   };

   /**
    * Looks up the values of this enum by their names.
    */
   public static NamedEnumSerializer<Gender2> nameAdapter =
        new NamedEnumSerializer<>(NAMES, VALUES);

   /**
    * Looks up the values of this enum by their numeric codes.
    */
   public static EnumIndexSerializer<Gender2> codeAdapter =
        new EnumIndexSerializer<>(Gender2.VALUES, GenderToIntConverter.INSTANCE);


   @Override
   public final String toString() {
      // NAMES is indexed by code + 1, so it must list names in code order from -1. For example,
      // both (2) maps to NAMES[3].
      return NAMES[code + 1];
   }

    /** Constants are shared, so the copy of a gender is the gender itself. */
    public static Gender2 copyOf(Gender2 gender) {
        return gender;
    }
}
