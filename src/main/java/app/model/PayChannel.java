/*
 * Lists payment channels, each with an int code from -1 to 2, and builds static lookup tables and
 * name and value serializers over them.
 */
package app.model;

public enum PayChannel {
	unknown_(-1),
	wechat(0),
	alipay(1),
	default_(2);

	public static PayChannel[] allValues;
	public static String[] names;
	public static NamedEnumSerializer<PayChannel> nameCodec;
	public static EnumIndexSerializer<PayChannel> valueCodec;

	static {
		PayChannel.allValues
			= values();
		// The names array is indexed by code + 1, and default_ appears there as "default".
		PayChannel.names = new String[] {"unknown_", "wechat", "alipay", "default"};
		PayChannel.nameCodec = new NamedEnumSerializer<PayChannel>(PayChannel.names,
			PayChannel.allValues);
		PayChannel.valueCodec = new EnumIndexSerializer<PayChannel>(PayChannel.allValues,
			ResultMapper10.instance);
	}

	int code;

	PayChannel(int code) {
		this.code = code;
	}

	// codes start at -1, so shift by one to index into names
	@Override
	public final String toString() {
		return PayChannel.names[code + 1];
	}

	static Integer access$9000(PayChannel o) {
		return o.code;
	}
}
