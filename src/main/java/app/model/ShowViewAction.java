package app.model;

import android.view.View;

/**
 * Fades a view in: the show action of a {@link SingleSelectLayout}.
 */
public final class ShowViewAction implements dWB<View> {

  public static final ShowViewAction SHOW = new ShowViewAction();

  @Override
  public void call(View view) {
    view.animate().cancel();
    view.setVisibility(View.VISIBLE);
    view.setAlpha(0f);
    view.animate().alpha(1f).setDuration(200L).start();
  }
}
