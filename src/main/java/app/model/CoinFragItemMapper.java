/*
 * Shared stateless Func1 that casts its argument to CoinPromotion and returns
 * CoinFrag.smsNumberMap's result.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinFragItemMapper implements Func1 {
    public static final CoinFragItemMapper INSTANCE = new CoinFragItemMapper();

    @Override
    public final Object call(Object arg) {
        return CoinFrag.smsNumberMap((CoinPromotion) arg);
    }
}
