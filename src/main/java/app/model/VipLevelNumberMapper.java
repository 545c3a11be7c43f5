/*
 * Reads the level number out of a VipLevel2 for VipLevel2.numberCodec. Any other argument type
 * fails the cast.
 */
package app.model;

final class VipLevelNumberMapper implements Func1 {
    public static final VipLevelNumberMapper INSTANCE = new VipLevelNumberMapper();

    public VipLevelNumberMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((VipLevel2) obj).level;
    }
}
