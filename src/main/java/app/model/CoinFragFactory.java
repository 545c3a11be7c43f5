/*
 * Singleton ResultCallable4 whose call builds a new CoinFrag each time; INSTANCE holds no state,
 * so it can be shared.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinFragFactory implements ResultCallable4 {

    public static final CoinFragFactory INSTANCE = new CoinFragFactory();

    public CoinFragFactory() {
    }

    @Override
    public Object call() {
        return new CoinFrag();
    }
}
