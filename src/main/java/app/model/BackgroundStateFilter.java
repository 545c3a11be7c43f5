package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Lets through only the events that send the app to the background.
 */
public final class BackgroundStateFilter implements Func1 {

    public static final BackgroundStateFilter INSTANCE = new BackgroundStateFilter();

    @Override
    public final Object call(Object value) {
        return NewMainBaseAct.isBackgroundState((EventType2) value);
    }
}
