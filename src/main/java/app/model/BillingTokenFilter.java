package app.model;

import rx.functions.Func1;

/**
 * Keeps the editor's activity events that pause it.
 */
final class BillingTokenFilter implements Func1 {
    public static final BillingTokenFilter INSTANCE = new BillingTokenFilter();

    @Override
    public final Object call(Object event) {
        return event == EventType2.PAUSE;
    }
}
