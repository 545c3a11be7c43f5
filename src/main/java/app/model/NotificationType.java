package app.model;

public enum NotificationType {
   unknown_(-1),
   like(0),
   comment(1),
   follow(2),
   relationship_liked(3);

   /**
    * NAMES must stay in the same order as the constants, since toString indexes it by code plus
    * one. For example, relationship_liked (3) reads NAMES[4].
    */
   public static NotificationType[] VALUES = values();

   // Enum constants are shared, so a copy is the constant itself.
   public static NotificationType copyItem(NotificationType type) {
      return type;
   }

   public static String[] NAMES = {"unknown_", "like", "comment", "follow", "relationship_liked"};
   public static NamedEnumSerializer<NotificationType> typeDescriptor = new NamedEnumSerializer<>(NotificationType.NAMES, NotificationType.VALUES);
   public static EnumIndexSerializer<NotificationType> typeAdapter = new EnumIndexSerializer<>(NotificationType.VALUES, ItemCopier.INSTANCE);
   int code;

   NotificationType(int code) {
      this.code = code;
   }

   @Override
   public final String toString() {
      // codes start at -1, so names are offset by one
      return NAMES[this.code + 1];
   }

   /**
    * Returns the numeric code, boxed, rather than the ordinal.
    */
   static Integer access$9000(NotificationType type) {
      return type.code;
   }
}
