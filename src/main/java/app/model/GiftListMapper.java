package app.model;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Bound to a repository and a name, it hands each list to the repository's hint sync. The shared
 * INSTANCE holds neither and maps a gift list with its flower state instead.
 */
public final class GiftListMapper implements Func1 {
    public static final GiftListMapper INSTANCE = new GiftListMapper(null, null);

    private final GiftRepository owner;
    private final String name;

    public GiftListMapper(final GiftRepository owner, final String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object call(final Object arg0) {
        if (owner == null) {
            return mapGifts(arg0);
        }
        return GiftRepository.publishGiftItems(owner, name, ((List)arg0));
    }

    /**
     * Copies the gift list into a new ArrayList and keeps only counters whose remaining is above
     * zero.
     */
    private static Object mapGifts(Object o) {
        Pair3 data = (Pair3) o;
        return new Pair(new ArrayList((Collection) data.first), CollectionUtils.filterToList((Collection) ((FlowerState) data.second).counters, GiftCountFilter.INSTANCE));
    }
}
