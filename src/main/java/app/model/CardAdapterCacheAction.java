package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Caches each card's user.
 */
public final class CardAdapterCacheAction implements Action1 {

    private final NewHomeBaseFrag.CardAdapter adapter;

    public CardAdapterCacheAction(NewHomeBaseFrag.CardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.CardAdapter.cacheUser(adapter, (ResponseTypes.CardState) value);
    }
}
