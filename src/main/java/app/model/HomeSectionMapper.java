/*
 * Stateless Func1 singleton that casts its input to EventType2 and returns NewHomeFrag.isDgnTab
 * for it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeSectionMapper implements Func1 {
    public static final HomeSectionMapper INSTANCE = new HomeSectionMapper();

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.isDgnTab((EventType2) obj);
    }
}
