package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Two-argument combiner; argument order is fixed: EventType first, DefaultHolder second.
 */
public final class RefreshSignalFunc implements Func2 {
    public static final RefreshSignalFunc INSTANCE = new RefreshSignalFunc();

    @Override
    public final Object call(Object obj, Object obj2) {
        return NewHomeBaseFrag.toRefreshSignal((EventType) obj, (DefaultHolder) obj2);
    }
}
