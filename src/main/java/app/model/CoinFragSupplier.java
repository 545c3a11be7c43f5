/*
 * Shared stateless ResultCallable4 whose call takes no input and returns
 * CoinFrag.discountedPayMode().
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinFragSupplier implements ResultCallable4 {
    public static final CoinFragSupplier INSTANCE = new CoinFragSupplier();

    @Override
    public final Object call() {
        return CoinFrag.discountedPayMode();
    }
}
