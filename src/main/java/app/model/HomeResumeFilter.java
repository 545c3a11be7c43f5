package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Lets through only (onResume, true) pairs.
 */
public final class HomeResumeFilter implements Func1 {

    public static final HomeResumeFilter INSTANCE = new HomeResumeFilter();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.isResumedAndGranted((Pair3) value);
    }
}
