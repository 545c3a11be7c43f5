/*
 * Lists payment states with integer codes running from -1 upward, plus a names table and two
 * serializers built from the values.
 */
package app.model;

public enum PaymentStatus  {
	unknown_(-1),
	created(0),
	pending(1),
	success(2),
	failed(3),
	expired(4),
	systemRefunded(5);

	public static PaymentStatus[] values;
	public static String[] names;
	public static NamedEnumSerializer<PaymentStatus> protoEnumAdapter;
	public static EnumIndexSerializer<PaymentStatus> jsonEnumAdapter;
	int code;
	static {
		PaymentStatus.values = PaymentStatus.values();
		String[] statusNames = new String[7];
		statusNames[0] = "unknown_";
		statusNames[1] = "created";
		statusNames[2] = "pending";
		statusNames[3] = "success";
		statusNames[4] = "failed";
		statusNames[5] = "expired";
		statusNames[6] = "systemRefunded";
		PaymentStatus.names = statusNames;
		PaymentStatus.protoEnumAdapter = new NamedEnumSerializer<>(PaymentStatus.names, PaymentStatus.values);
		PaymentStatus.jsonEnumAdapter = new EnumIndexSerializer<>(PaymentStatus.values, StatusCopyFunction.INSTANCE);
	}

	PaymentStatus(int code) {
		this.code = code;
	}

	@Override
	public final String toString() {
		// The name is found at code + 1, so unknown_ (-1) reads names[0] and success (2) reads
		// names[3]. This needs the codes to stay consecutive in declaration order, matching the
		// names array.
		return PaymentStatus.names[this.code + 1];
	}
}
