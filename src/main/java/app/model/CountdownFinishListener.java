/*
 * When the fast-gift countdown finishes, hides the combo count text of the owning GiftBubbleView.
 */
package app.model;

final class CountdownFinishListener implements CountdownView.CountDownListener {
    private final GiftBubbleView view;

    public CountdownFinishListener(GiftBubbleView view) {
        this.view = view;
    }

    @Override
    public final void onCountDownFinished() {
        ViewUtils.setVisible(this.view.comboCountText, false);
    }
}
