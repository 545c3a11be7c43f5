/*
 * A Func1 bound to one SecretCrushFrag. It turns each CalendarItem into the result of
 * SecretCrushFrag.toIndexedContact for that fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushFrameMapper implements Func1 {
  private final SecretCrushFrag frag;

  @Override
  public final Object call(Object it) {
    return SecretCrushFrag.toIndexedContact(frag, (CalendarItem) it);
  }

  public SecretCrushFrameMapper(SecretCrushFrag frag) {
    this.frag = frag;
  }
}
