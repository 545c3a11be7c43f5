/*
 * Lists order states, each holding a code from -1 to 4. toString reads names at code + 1, so
 * unknown_ (-1) maps to index 0 and expired (4) maps to index 5. codeLookup is built from
 * allValues and OrderStatusCodeMapper, and nameLookup pairs names with allValues.
 */
package app.model;

public enum OrderStatus2 {
    unknown_(
            -1),// 未知
    confirmed(
            0),  // 已确认
    pending(
            1),  // 待处理
    systemRefunded(
            2),  // 系统退款
    userRefunded(
            3),  // 用户退款
    expired(4); // 已过期


    @Override
    public final String toString() {
        return names[this.code + 1];
    }

    public static String[] names = new String[]{"unknown_", "confirmed", "pending", "systemRefunded", "userRefunded", "expired"};
    public static OrderStatus2[] allValues = values();
    public static EnumIndexSerializer<OrderStatus2> codeLookup = new EnumIndexSerializer<>(allValues, OrderStatusCodeMapper.INSTANCE);
    public static NamedEnumSerializer<OrderStatus2> nameLookup = new NamedEnumSerializer<>(names, allValues);

    int code;

    OrderStatus2(int i) {
        this.code = i;
    }
}
