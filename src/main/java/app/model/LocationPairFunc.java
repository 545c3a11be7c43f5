package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Pairs the chosen location with the location history.
 */
public final class LocationPairFunc implements Func2 {

    public static final LocationPairFunc INSTANCE = new LocationPairFunc();

    @Override
    public final Object call(Object first, Object second) {
        return NewHomeFrag.pairLocation((DoublePair) first, (ItemList2) second);
    }
}
