/*
 * Click listener holding an Action1 rather than a fragment; each click passes that callback and
 * the clicked view to NewProfileOptFrag.invokeViewCallback.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragClickListenerC implements View.OnClickListener {
  private final Action1 callback;

  public OptFragClickListenerC(Action1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptFrag.invokeViewCallback(callback, view);
  }
}
