/*
 * Callback that casts each value to LiveState and passes it to GiftBarPresenter2.access$9000;
 * GiftBarPresenter2.start subscribes it to the room status.
 */
package app.model;

import app.model.dWB;

final class StateAction implements dWB {
    private final GiftBarPresenter2 owner;

    public StateAction(GiftBarPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        GiftBarPresenter2.access$9000(this.owner, (LiveState) obj);
    }
}
