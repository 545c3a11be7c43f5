/*
 * Stateless mapping function, shared as INSTANCE, that casts its input to ProductType and returns
 * what LiveCoinAct.request gives for it.
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class CoinActItemMapper implements Func1 {
    public static final CoinActItemMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return LiveCoinAct.request((ProductType) value);
    }

    static {
        INSTANCE = new CoinActItemMapper();
    }
}
