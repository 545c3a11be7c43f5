/*
 * Action1 that casts its argument to String and passes it, with the wrapped Action1, to
 * NewProfileInfoFrag.invokeCallback; non-String input throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragStringConsumer implements Action1 {
  private final Action1 transform;

  public InfoFragStringConsumer(Action1 transform) {
    this.transform = transform;
  }

  @Override
  public final void call(Object text) {
    NewProfileInfoFrag.invokeCallback(transform, (String) text);
  }
}
