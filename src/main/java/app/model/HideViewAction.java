package app.model;

import android.view.View;

/**
 * Fades a view out and hides it: the hide action of a {@link SingleSelectLayout}.
 */
public final class HideViewAction implements dWB<View> {

  public static final HideViewAction HIDE = new HideViewAction();

  @Override
  public void call(final View view) {
    view.animate().cancel();
    view.animate().alpha(0f).setDuration(200L).withEndAction(new Runnable() {
      @Override
      public void run() {
        view.setVisibility(View.INVISIBLE);
        view.setAlpha(1f);
      }
    }).start();
  }
}
