/*
 * Action1 bound to one adapter position and one Purchase. Each emitted value is cast to Double and
 * passed with them to CoinProductAdapter.selectProduct, so the product handler learns which row
 * the value belongs to.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinPriceCallback implements Action1 {
    private final CoinFrag.CoinProductAdapter owner;
    private final int position;
    private final Purchase priceOption;

    public CoinPriceCallback(CoinFrag.CoinProductAdapter owner, int position, Purchase priceOption) {
        this.owner = owner;
        this.position = position;
        this.priceOption = priceOption;
    }

    @Override
    public void call(Object data) {
        CoinFrag.CoinProductAdapter.selectProduct(owner, position, priceOption, (Double) data);
    }
}
