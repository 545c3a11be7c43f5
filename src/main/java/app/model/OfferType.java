/*
 * Enum of offer kinds whose codes start at -1, so an array index is always code plus one.
 */
package app.model;

public enum OfferType {
	unknown_(-1),
	freeTrial(0),
	introductoryPrice(1),;
	
	public static OfferType[] all = values();
	public static OfferType[] valuesByCode = all;
	public static String[] names = new String[] {
		"unknown_",
		"freeTrial",
		"introductoryPrice",
	};
	public static NamedEnumSerializer<OfferType> nameCodec = new NamedEnumSerializer<OfferType>(names, all);
	public static EnumIndexSerializer<OfferType> codeCodec = new EnumIndexSerializer<OfferType>(all, OfferTypeCopier.offerTypeCopier);
	int code;
	
	private OfferType (int code) {
		this.code = code;
	}
	
	@Override
	public final String toString() {
		// Code -1 gives names[0], and freeTrial with code 0 gives names[1].
		return names[code + 1];
	}
}
