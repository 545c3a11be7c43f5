/*
 * Binds each emitted coin item list to the gift panel, casting the emission to List.
 */
package app.model;

import java.util.List;

final class ListCallback implements Action1 {
    private final GiftPanel view;

    public ListCallback(GiftPanel giftPanel) {
        this.view = giftPanel;
    }

    @Override
    public final void call(Object obj) {
        this.view.bindGifts((List) obj);
    }
}
