/*
 * When BouncyView reports a cancel animation starting, calls SwipeCardView.access$20100 on the
 * captured card.
 */
package app.model;

final class CancelListener2 implements BouncyView.OnCancelAnimationStartListener {
  private final SwipeCardView card;

  public CancelListener2(SwipeCardView card) {
    this.card = card;
  }

  public final void onCancel() {
    SwipeCardView.access$20100(this.card);
  }
}
