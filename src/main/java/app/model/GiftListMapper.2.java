package app.model;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;

public final class GiftListMapper implements ValueMapper {
    public static final GiftListMapper INSTANCE = new GiftListMapper();

    /**
     * Copies the gift list into a new ArrayList and keeps only counters whose remaining is above
     * zero.
     */
    @Override
    public final Object call(Object o) {
        Pair3 data = (Pair3) o;
        return new Pair(new ArrayList((Collection) data.first), CollectionUtils.filterToList((Collection) ((FlowerState) data.second).counters, GiftCountFilter.INSTANCE));
    }
}
