/*
 * Shared stateless function that casts its input to List and returns LiveCoinAct.isNotEmpty for
 * it, so a non-List input fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

import java.util.List;

public final class CoinActListMapper implements Func1 {
    public static final CoinActListMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return LiveCoinAct.isNotEmpty((List) value);
    }

    static {
        INSTANCE = new CoinActListMapper();
    }
}
