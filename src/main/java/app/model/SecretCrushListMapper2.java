/*
 * A Func1 holding one IndexedContact. It casts each input to CalendarItem and returns the result
 * of SecretCrushFrag.containsContact for the held contact and that item.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushListMapper2 implements Func1 {
  private final SecretCrushFrag.IndexedContact listener;

  @Override
  public final Object call(Object contact) {
    return SecretCrushFrag.containsContact(listener, (CalendarItem) contact);
  }

  public SecretCrushListMapper2(SecretCrushFrag.IndexedContact listener) {
    this.listener = listener;
  }
}
