/*
 * Captures one string and returns ResultHolder.access$15100 of that string and each argument cast
 * to ResponseTypes.CardState.
 */
package app.model;

final class HolderUnaryBridgeStringCardState implements Func1 {
    private final String key;

    public HolderUnaryBridgeStringCardState(String key) {
        this.key = key;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$15100(key, (ResponseTypes.CardState) value);
    }
}
