/*
 * Stateless Action1, shared through INSTANCE, that casts each value to DefaultHolder for
 * MomentItemView.notifyGroupChanged.
 */
package app.model;

final class EmptyCallHandler
implements Action1 {
    public static final EmptyCallHandler INSTANCE = new EmptyCallHandler();

    public EmptyCallHandler() {
    }

    @Override
    public final void call(Object object) {
        MomentItemView.notifyGroupChanged((DefaultHolder)object);
    }
}
