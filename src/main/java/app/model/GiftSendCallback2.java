/*
 * Success callback for a gift send: it passes the returned GiftCoinsInfo, together with the
 * captured gift and ComboBadgeView, to GiftBarPresenter2's static access$10800 hook on the owning
 * presenter.
 */
package app.model;

final class GiftSendCallback2 implements Action1 {
    private final GiftBarPresenter2 owner;
    private final ComboConfig gift;
    private final ComboBadgeView slot;

    GiftSendCallback2(GiftBarPresenter2 owner, ComboConfig gift, ComboBadgeView slot) {
        this.owner = owner;
        this.gift = gift;
        this.slot = slot;
    }

    @Override
    public final void call(Object o) {
        GiftCoinsInfo info = (GiftCoinsInfo) o;
        GiftBarPresenter2.access$10800(this.owner, this.gift, this.slot, info);
    }
}
