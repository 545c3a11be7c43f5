package app.model;

/**
 * Tells the gift view, via onVideoCompleted, that its video finished.
 */
final class GiftVideoCompletionListener implements Player.CompletionListener {
    private final SvgaGiftView giftView;

    public GiftVideoCompletionListener(SvgaGiftView view) {
        this.giftView = view;
    }

    @Override
    public final void onCompletion() {
        SvgaGiftView.onVideoCompleted(this.giftView);
    }
}
