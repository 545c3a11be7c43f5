package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Two-argument combiner; argument order is fixed: EventType2 first, DefaultHolder second.
 */
public final class RefreshSignalFunc implements Func2 {
    public static final RefreshSignalFunc INSTANCE = new RefreshSignalFunc();

    @Override
    public final Object call(Object obj, Object obj2) {
        return NewHomeBaseFrag.toRefreshSignal((EventType2) obj, (DefaultHolder) obj2);
    }
}
