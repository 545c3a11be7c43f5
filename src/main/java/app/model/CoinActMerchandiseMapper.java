/*
 * Shared stateless function, held as INSTANCE, that casts its input to ProductEntry and returns
 * LiveCoinAct.getSkuId for that entry.
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class CoinActMerchandiseMapper implements Func1 {
    public static final CoinActMerchandiseMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return LiveCoinAct.getSkuId((ProductEntry) value);
    }

    static {
        INSTANCE = new CoinActMerchandiseMapper();
    }
}
