package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Lets through the pages of picks the see page can show.
 */
public final class SeePicksFilter implements Func1 {
    public static final SeePicksFilter INSTANCE = new SeePicksFilter();

    @Override
    public final Object call(Object value) {
        return SeeFrag.shouldShowGuide((PageResult) value);
    }
}
