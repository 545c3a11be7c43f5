package app.model;

/**
 * On confirming, stops following the user of the moment card.
 */
final class UnfollowAction implements VoidCallback2 {

    private final MomentUserCardView card;

    public UnfollowAction(MomentUserCardView card) {
        this.card = card;
    }

    @Override
    public final void call() {
        PutongApp.services.feed.updateFollow(PutongApp.services.getUserId(), card.user, false, null, null);
    }
}
