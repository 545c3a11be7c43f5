/*
 * Callback that stores each Long it receives in its GiftTabPresenter's balance;
 * GiftTabPresenter.start subscribes it to the gift model's coinBalance.
 */
package app.model;

import app.model.dWB;

final class CoinBalanceAction implements dWB {
    private final GiftTabPresenter owner;

    public CoinBalanceAction(GiftTabPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        this.owner.balance = (Long) obj;
    }
}
