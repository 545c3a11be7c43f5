/*
 * Shared function that returns GiftRecordView2.canShowEndHint for a Triple value.
 */
package app.model;

public final class ToCardFunction implements Func1 {
    public static final ToCardFunction INSTANCE;

    static {
        INSTANCE = new ToCardFunction();
    }

    @Override
    public Object call(Object result) {
        return GiftRecordView2.canShowEndHint((Triple) result);
    }
}
