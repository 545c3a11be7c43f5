package app.model;

/**
 * Hides the gift view's video (hideLoadingView) once it finished.
 */
final class GiftVideoCompletionListener implements Player.CompletionListener {
    private final SvgaGiftView giftView;

    public GiftVideoCompletionListener(SvgaGiftView view) {
        this.giftView = view;
    }

    @Override
    public final void onCompletion() {
        SvgaGiftView.hideLoadingView(this.giftView);
    }
}
