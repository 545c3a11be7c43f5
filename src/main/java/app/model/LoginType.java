/*
 * Login methods, each tagged with a wire value from -1 to 4; the static block builds lookup tables
 * once, pairing the constants with wireNames for names and with StatsConverter.INSTANCE for
 * values.
 */
package app.model;

public enum LoginType {
	unknown_(-1),
	default_(0),
	facebook(1),
	wechat(2),
	no_password(3),
	china_mobile(4);

	public static LoginType[] allValues;
	public static String[] wireNames;
	public static NamedEnumSerializer<LoginType> nameMapping;
	public static EnumIndexSerializer<LoginType> valueMapping;
	public int wireValue;
	static {
		allValues = LoginType.values();
		// Listed in declaration order, so no_password (3) reads index 4, "no-password".
		wireNames = new String[]{"unknown_", "default", "facebook", "wechat", "no-password", "china-mobile"};
		nameMapping = new NamedEnumSerializer<>(wireNames, allValues);
		valueMapping = new EnumIndexSerializer<>(allValues, StatsConverter.INSTANCE);
	}

	private LoginType(int wireValue) {
		this.wireValue = wireValue;
	}

	@Override
	public final String toString() {
		// wireValue starts at -1, so the names are shifted by one
		return wireNames[this.wireValue + 1];
	}

	static Integer wireValueOf(LoginType loginType) {
		return loginType.wireValue;
	}
}
