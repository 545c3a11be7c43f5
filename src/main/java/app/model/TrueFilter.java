package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lets only true values through.
 */
public final class TrueFilter implements Func1 {
    public static final TrueFilter INSTANCE = new TrueFilter();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.isTrue((Boolean) value);
    }
}
