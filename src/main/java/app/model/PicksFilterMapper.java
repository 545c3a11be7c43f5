package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Maps the user to the picks filter.
 */
public final class PicksFilterMapper implements Func1 {

    public static final PicksFilterMapper INSTANCE = new PicksFilterMapper();

    @Override
    public final Object call(Object value) {
        return PicksFrag.getCardProfile((UserProfile) value);
    }
}
