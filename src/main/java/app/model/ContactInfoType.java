/*
 * Lists the contact-info message kinds with codes -1 to 2, and at class load builds a name array
 * and two lookups over the constants. names is indexed by code + 1, so declaration order, names
 * order and codes must stay aligned. For example, contact_info has code 1, and toString returns
 * names[2], which is contact_info.
 */
package app.model;

/**
 * 联系信息消息类型
 */
public enum ContactInfoType {
    unknown_(-1),
    contact_info_request(0),
    contact_info(1),
    contact_info_rejection(2);

    public static String[] names;
    public static ContactInfoType[] allValues;
    /** The same array, read by code + 1. */
    public static ContactInfoType[] valuesByCode;
    public static NamedEnumSerializer<ContactInfoType> nameLookup;
    public static EnumIndexSerializer<ContactInfoType> valueLookup;
    int code;

    static {
        // values() returns constants in declaration order, which is also code order, so index =
        // code + 1 holds for this array too.
        allValues = values();
        valuesByCode = allValues;
        names = new String[]{"unknown_", "contact_info_request", "contact_info", "contact_info_rejection"};
        nameLookup = new NamedEnumSerializer<>(names, allValues);
        // Each constant is mapped for this lookup through ContactTypeGetter.
        valueLookup = new EnumIndexSerializer<ContactInfoType>(allValues, ContactTypeGetter.instance);
    }

    ContactInfoType(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return names[this.code + 1];
    }

    /**
     * Constants are immutable, so a copy is the constant itself.
     */
    static ContactInfoType copy(ContactInfoType type) {
        return type;
    }
}
