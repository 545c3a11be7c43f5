/*
 * Stateless Func1 that casts each value to SyncBundle and returns the GiftRepository.access$27500
 * result for it.
 */
package app.model;

final class PageMapper2 implements Func1 {
    public static final PageMapper2 INSTANCE;

    static {
        INSTANCE = new PageMapper2();
    }

    public PageMapper2() {
        super();
    }

    @Override
    public final Object call(Object value) {
        return GiftRepository.access$27500(((SyncBundle) value));
    }
}
