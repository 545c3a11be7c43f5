/*
 * Lists the VIP levels, each carrying a wire number from -1 to 2. Two codecs convert the levels by
 * name and by number.
 */
package app.model;

public enum VipLevel2 {
    unknown_(-1),
    vip1(0),
    vip3(1),
    vip12(2);

    public static VipLevel2[] values = values();
    public static String[] names = {"unknown_", "vip1", "vip3", "vip12"};
    public static NamedEnumSerializer<VipLevel2> nameCodec = new NamedEnumSerializer<>(names, values);
    public static EnumIndexSerializer<VipLevel2> numberCodec = new EnumIndexSerializer<>(values, VipLevelNumberMapper.INSTANCE);
    int level;

    VipLevel2(int level) {
        this.level = level;
    }

    /**
     * For example, vip3 has level 1, which maps to names[2], "vip3".
     */
    @Override
    public final String toString() {
        // levels start at -1, names at index 0
        return names[this.level + 1];
    }
}
