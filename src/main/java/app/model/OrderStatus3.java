/*
 * Lists order states with integer codes from -1 to 2, in declaration order, and builds the
 * printable names, a protobuf converter and a JSON serializer from them.
 */
package app.model;

public enum OrderStatus3 {
  unknown_(-1),
  pending(0),
  success(1),
  closed(2);

  int code;
  OrderStatus3(int code) {
    this.code = code;
  }

  @Override
  public final String toString() {
    // Codes start at -1, so code + 1 indexes NAMES. For example, success has code 1 and prints
    // NAMES[2], "success".
    return NAMES[code + 1];
  }

  static Integer codeOf(OrderStatus3 status) {
    return status.code;
  }

  public static OrderStatus3[] ALL_VALUES = values();
  public static String[] NAMES = new String[] { "unknown_", "pending", "success", "closed" };
  public static EnumIndexSerializer<OrderStatus3> PROTO_CONVERTER = new EnumIndexSerializer<>(ALL_VALUES,
          OrderStatusFunction.INSTANCE);
  public static NamedEnumSerializer<OrderStatus3> JSON_SERIALIZER = new NamedEnumSerializer<>(NAMES,
          ALL_VALUES);
}
