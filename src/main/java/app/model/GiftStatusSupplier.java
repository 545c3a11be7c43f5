/*
 * Ignores the value it is given and returns a gift-status request from the gift service for the
 * friend captured at construction.
 */
package app.model;

final class GiftStatusSupplier implements dWL {
    private final Conversation friend;

    public GiftStatusSupplier(Conversation friend) {
        this.friend = friend;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        Conversation friend = this.friend;
        return PutongApp.userSession.giftService.loadGiftStatus(friend.otherUser);
    }
}
