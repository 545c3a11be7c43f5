/*
 * Stateless Func1 that casts its input to AvailableStatus and returns whatever
 * HomeMenuView.access$25900 derives from it.
 */
package app.model;

final class AvailableStatusFunc implements Func1 {
    public final static AvailableStatusFunc INSTANCE = new AvailableStatusFunc();

    public AvailableStatusFunc() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$25900((AvailableStatus) value);
    }
}
