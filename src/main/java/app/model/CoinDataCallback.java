/*
 * Action1 that casts each emitted value to AvailableStatus and passes it to CoinFrag.showBalance
 * with the held fragment; a value of any other type throws.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinDataCallback implements Action1 {
    private final CoinFrag fragment;

    public CoinDataCallback(CoinFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object data) {
        CoinFrag.showBalance(fragment, (AvailableStatus) data);
    }
}
