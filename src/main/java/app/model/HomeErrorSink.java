/*
 * Shared Action1 that casts its argument to Throwable and passes it to
 * NewHomeBaseFrag.resetCounter.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeErrorSink implements Action1 {

    public static final HomeErrorSink INSTANCE = new HomeErrorSink();

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.resetCounter((Throwable) param);
    }
}
