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
    public static String[] names = {"unknown_", "purchased", "locked", "stock", "success", "pending", "failed",
            "refunding", "refunded", "closed"};
    public static EnumNameMap<OrderStatus> nameLookup = new EnumNameMap<>(OrderStatus.names, OrderStatus.VALUES);
    public static EnumValueMap<OrderStatus> valueLookup = new EnumValueMap<>(OrderStatus.VALUES, OrderStatusValueFunction.INSTANCE);

    int value;

    OrderStatus(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // names is indexed by value + 1, so names and the declaration order must stay aligned;
        // failed(5) gives names[6], "failed".
        return names[value + 1];
    }
}
