/*
 * Stateless shared Func1 that maps an id String to the result of CoinFrag.loadProductById.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinTitleMapper implements Func1 {
    public static final CoinTitleMapper INSTANCE = new CoinTitleMapper();

    @Override
    public Object call(Object id) {
        return CoinFrag.loadProductById((String) id);
    }
}
