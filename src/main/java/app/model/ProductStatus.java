/*
 * Lists product states with int codes -1 to 3 in declaration order, so VALUES[code + 1] and
 * NAMES[code + 1] find a constant and its name. toString relies on this order, and NAME_MAPPER and
 * VALUE_MAPPER are built from these arrays.
 */
package app.model;

public enum ProductStatus {
    unknown_(-1),
    notCreated(0),
    notUsed(1),
    used(2),
    expired(3);

    public static ProductStatus[] VALUES = values();
    public static String[] NAMES = new String[]{"unknown_", "notCreated", "notUsed", "used", "expired"};
    public static NamedEnumSerializer<ProductStatus> NAME_MAPPER = new NamedEnumSerializer<>(NAMES, VALUES);
    public static EnumIndexSerializer<ProductStatus> VALUE_MAPPER = new EnumIndexSerializer<ProductStatus>(VALUES, ProductStatusConverter.INSTANCE);

    int code;

    @Override
    public final String toString() {
        return NAMES[code + 1];
    }

    ProductStatus(int code) {
        this.code = code;
    }
}
