/*
 * Shared stateless error callback. Each emitted value is cast to Throwable and passed to logError.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeThrowableHandler implements Action1 {
    public static final HomeThrowableHandler INSTANCE = new HomeThrowableHandler();

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.logError((Throwable) obj);
    }
}
