/*
 * Shared stateless Func1 that casts its argument to List and returns CoinFrag.amountNotLess's
 * result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

import java.util.List;

public final class CoinFragListConverter implements Func1 {
    public static final CoinFragListConverter INSTANCE = new CoinFragListConverter();

    @Override
    public final Object call(Object arg) {
        return CoinFrag.amountNotLess((List) arg);
    }
}
