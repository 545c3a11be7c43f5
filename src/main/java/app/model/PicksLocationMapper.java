package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Maps the user to the picks location.
 */
public final class PicksLocationMapper implements Func1 {

    public static final PicksLocationMapper INSTANCE = new PicksLocationMapper();

    @Override
    public final Object call(Object value) {
        return PicksFrag.getCardLocationInfo((UserProfile) value);
    }
}
