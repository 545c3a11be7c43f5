package app.model;

/**
 * 消息的状态
 */
public enum MessageStatus {
   unknown_(-1), normal(0), sending(1), failed(2);

   /**
    * Declared before the adapters below, since static fields initialize in source order and the
    * adapters would otherwise see null.
    */
   public static MessageStatus[] VALUES = values();

   MessageStatus(int code) {
      this.code = code;
   }

   int code;

   /**
    * toString reads NAMES[code + 1], so the order must follow the codes from -1.
    */
   public static String[] NAMES = { "unknown_", "normal", "sending", "failed"
   };

   /**
    * Looks up the values of this enum by their names.
    */
   public static NamedEnumSerializer<MessageStatus> nameAdapter =
        new NamedEnumSerializer<>(NAMES, VALUES);

   /**
    * Looks up the values of this enum by their numeric codes.
    */
   public static EnumIndexSerializer<MessageStatus> codeAdapter =
        new EnumIndexSerializer<>(MessageStatus.VALUES, StatusToIntConverter.INSTANCE);


   @Override
   public final String toString() {
      return NAMES[code + 1];
   }
}
