package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lets through only the page-shown states.
 */
public final class ShownPageFilter implements Func1 {

    public static final ShownPageFilter INSTANCE = new ShownPageFilter();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.isShown((EventType2) value);
    }
}
