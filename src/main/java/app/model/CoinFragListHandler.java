/*
 * Action1 that casts each argument to List and passes it with the held CoinFrag to
 * CoinFrag.setupCoinRows.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

import java.util.List;

public final class CoinFragListHandler implements Action1 {
    private final CoinFrag fragment;

    @Override
    public final void call(Object arg) {
        CoinFrag.setupCoinRows(this.fragment, (List) arg);
    }

    public CoinFragListHandler(CoinFrag fragment) {
        this.fragment = fragment;
    }
}
