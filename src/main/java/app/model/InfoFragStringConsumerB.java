/*
 * Action1 bound to one fragment; it casts each incoming value to String and hands both to
 * NewProfileInfoFrag.saveDescription, so non-String values fail the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragStringConsumerB implements Action1 {
  private final NewProfileInfoFrag fragment;

  public InfoFragStringConsumerB(NewProfileInfoFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object description) {
    NewProfileInfoFrag.saveDescription(fragment, (String) description);
  }
}
