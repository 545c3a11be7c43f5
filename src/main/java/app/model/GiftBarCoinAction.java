/*
 * Callback that stores each Long it receives in its GiftBarPresenter2's balance, the value
 * sendGift compares against a gift's price.
 */
package app.model;

import app.model.dWB;

final class GiftBarCoinAction implements dWB {
    private final GiftBarPresenter2 owner;

    public GiftBarCoinAction(GiftBarPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        this.owner.balance = (Long) obj;
    }
}
