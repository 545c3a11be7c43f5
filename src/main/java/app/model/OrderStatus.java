/*
 * Lists the order states with codes -1 to 8, declared in code order so that VALUES[code + 1] is
 * the matching constant. It also builds a name lookup and a code lookup over them.
 */
package app.model;

public enum OrderStatus {
    unknown_(-1),
    purchased(0),
    locked(1),
    stock(2),
    success(3),
    pending(4),
    failed(5),
    refunding(6),
    refunded(7),
    closed(8);

    public static OrderStatus[] VALUES = values();
    // The same array under the names the codecs use.
    public static OrderStatus[] values = VALUES;
    public static OrderStatus[] all = VALUES;
    public static String[] names = {"unknown_", "purchased", "locked", "stock", "success", "pending", "failed",
            "refunding", "refunded", "closed"};
    public static NamedEnumSerializer<OrderStatus> nameLookup = new NamedEnumSerializer<>(OrderStatus.names, OrderStatus.VALUES);
    public static EnumIndexSerializer<OrderStatus> valueLookup = new EnumIndexSerializer<>(OrderStatus.VALUES, OrderStatusValueFunction.INSTANCE);

    int value;

    OrderStatus(int value) {
        this.value = value;
    }

    /**
     * value + 1 indexes names. refunded (7) gives names[8], and unknown_ (-1) gives names[0].
     */
    @Override
    public final String toString() {
        return names[value + 1];
    }
}
