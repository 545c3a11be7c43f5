/*
 * Routes a gift video's player errors to the gift view's onLoadFailed and returns its result as
 * the handled flag.
 */
package app.model;

final class GiftVideoErrorListener implements Player.ErrorListener {
    private final SvgaGiftView giftView;

    public GiftVideoErrorListener(SvgaGiftView view) {
        this.giftView = view;
    }

    @Override
    public final boolean onError(Player player, int what, int extra) {
        return this.giftView.onLoadFailed(player, what, extra);
    }
}
