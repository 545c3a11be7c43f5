/*
 * Copies a LocalizedName into a new instance, assigning only the zhCn and enUs references from the
 * source.
 */
package app.model;

final class NameCopier2 implements Func1 {
    public static final NameCopier2 INSTANCE = new NameCopier2();

    public NameCopier2() {}

    @Override
    public final Object call(Object a1) {
        LocalizedName m = (LocalizedName) a1;
        LocalizedName m2 = new LocalizedName();
        m2.zhCn = m.zhCn;
        m2.enUs = m.enUs;
        return m2;
    }
}
