/*
 * Callback that casts each value to List and hands it to GiftBarPresenter2.access$10500, which
 * stores it and updates the gift bar.
 */
package app.model;

import java.util.List;

import app.model.dWB;

final class GiftBarListAction implements dWB {
    private final GiftBarPresenter2 owner;

    public GiftBarListAction(GiftBarPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        GiftBarPresenter2.access$10500(this.owner, (List) obj);
    }
}
