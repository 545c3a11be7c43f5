/*
 * Lists payment platforms with codes -1 to 1, declared in code order, and builds names and
 * serializers from that order. code + 1 indexing in toString and enumValue relies on this order.
 */
package app.model;

public enum PayPlatform {
  unknown_(-1),
  wechat(0),
  alipay(1);

  int code;
  PayPlatform(int code) {
    this.code = code;
  }

  @Override
  public final String toString() {
    return NAMES[code + 1];
  }

  static Integer codeOf(PayPlatform platform) {
    return platform.code;
  }

  public static PayPlatform[] ALL_VALUES = values();
  public static String[] NAMES = new String[] { "unknown_", "wechat", "alipay" };
  public static EnumIndexSerializer<PayPlatform> PROTO_CONVERTER = new EnumIndexSerializer<>(ALL_VALUES,
          PayPlatformFunction.INSTANCE);
  public static NamedEnumSerializer<PayPlatform> JSON_SERIALIZER = new NamedEnumSerializer<>(NAMES,
          ALL_VALUES);
}
