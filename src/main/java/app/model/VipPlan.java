package app.model;

/**
 * How long a membership was bought for: one, three or twelve months. Codes run contiguously from
 * -1 in declaration order, so allValues[code + 1] is the plan of a code.
 */
public enum VipPlan {
    unknown_(-1),
    default_(0),
    vip1(1),
    vip3(2),
    vip12(3);

    public static VipPlan[] allValues = values();
    public static String[] names = new String[]{"unknown_", "default", "vip1", "vip3", "vip12"};
    public static NamedEnumSerializer<VipPlan> jsonSchema = new NamedEnumSerializer<>(names, allValues);
    public int code;

    private VipPlan(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return names[this.code + 1];
    }
}
