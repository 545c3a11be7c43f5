/*
 * Callback that casts each value to List and hands it to GiftTabPresenter.access$10500, which
 * stores it and updates the gift bar.
 */
package app.model;

import java.util.List;

import app.model.dWB;

final class GiftListAction implements dWB {
    private final GiftTabPresenter owner;

    public GiftListAction(GiftTabPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        GiftTabPresenter.access$10500(this.owner, (List) obj);
    }
}
