package app.model;

public enum SigningStatus {
	unknown_(-1),
	pending(0),
	signing(1),
	canceled(2);

	public static SigningStatus[] allValues;
	public static String[] names;
	public static NamedEnumSerializer<SigningStatus> nameCodec;
	public static EnumIndexSerializer<SigningStatus> valueCodec;
	/** The values and the name codec under the names the messages read them by. */
	public static SigningStatus[] ALL_VALUES;
	public static NamedEnumSerializer<SigningStatus> JSON_SERIALIZER;

	static {
		SigningStatus.allValues
			= values();
		// Must follow the declaration order, because toString reads names[code + 1]. For example,
		// canceled (2) gives names[3].
		SigningStatus.names = new String[] {"unknown_", "pending", "signing", "canceled"};
		SigningStatus.nameCodec
			= new NamedEnumSerializer<SigningStatus>(SigningStatus.names, SigningStatus.allValues);
		SigningStatus.valueCodec = new EnumIndexSerializer<SigningStatus>(SigningStatus.allValues,
			ContractIdentityFunction.INSTANCE);
		SigningStatus.ALL_VALUES = SigningStatus.allValues;
		SigningStatus.JSON_SERIALIZER = SigningStatus.nameCodec;
	}

	int code;

	SigningStatus(int code) {
		this.code = code;
	}

	// codes start at -1, so shift by one to index into names
	@Override
	public final String toString() {
		return SigningStatus.names[code + 1];
	}

	/**
	 * Gives other classes in the package the numeric code, boxed.
	 */
	static Integer access$9000(SigningStatus q) {
		return q.code;
	}

	static Integer codeOf(SigningStatus q) {
		return access$9000(q);
	}
}
