/*
 * Action1 with no per-instance state, shared through INSTANCE, that casts its argument to Long and
 * hands it to PopupDialogs.lambda$null$c.
 */
package app.model;

final class LongValueCallback implements Action1 {
    public static final LongValueCallback INSTANCE = new LongValueCallback();

    public LongValueCallback() {
    }

    @Override
    public final void call(final Object obj) {
        // Non-Long values throw ClassCastException here.
        final Long l = (Long) obj;
        PopupDialogs.lambda$null$c(l);
    }
}
