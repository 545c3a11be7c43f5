/*
 * Shared Action1 that casts its argument to DefaultHolder and hands it to
 * NewHomeBaseFrag.resetDisplayCount.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeDataSink implements Action1 {

    public static final HomeDataSink INSTANCE = new HomeDataSink();

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.resetDisplayCount((DefaultHolder) param);
    }
}
