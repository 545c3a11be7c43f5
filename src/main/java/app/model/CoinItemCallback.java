/*
 * Action1 bound to one adapter position and one ProductEntry. Each emitted value is cast to Double
 * and passed with them to CoinPriceAdapter.selectPrice, so the price handler learns which row the
 * value belongs to.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinItemCallback implements Action1 {
    private final CoinFrag.CoinPriceAdapter owner;
    private final int position;
    private final ProductEntry productOption;

    public CoinItemCallback(CoinFrag.CoinPriceAdapter owner, int position, ProductEntry productOption) {
        this.owner = owner;
        this.position = position;
        this.productOption = productOption;
    }

    @Override
    public void call(Object data) {
        CoinFrag.CoinPriceAdapter.selectPrice(owner, position, productOption, (Double) data);
    }
}
