/*
 * Stateless Func1 shared through INSTANCE that maps each argument, cast to UserProfile7, to the
 * result of ResultHolder.access$38500 without any holder.
 */
package app.model;

final class HolderUnaryBridgeProfileSingletonThird implements Func1 {
    public static final HolderUnaryBridgeProfileSingletonThird INSTANCE = new HolderUnaryBridgeProfileSingletonThird();

    public HolderUnaryBridgeProfileSingletonThird() {
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$38500((UserProfile7) value);
    }
}
