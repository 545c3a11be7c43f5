/*
 * A Func1 holding one Pair3. It casts each input to CalendarItem and returns
 * SecretCrushFrag.notInContacts for the held pair and that item.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushTargetMapper implements Func1 {
  private final Pair3 target;

  @Override
  public final Object call(Object exposure) {
    return SecretCrushFrag.notInContacts(target, (CalendarItem) exposure);
  }

  public SecretCrushTargetMapper(Pair3 target) {
    this.target = target;
  }
}
