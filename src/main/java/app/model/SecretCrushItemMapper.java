/*
 * A Func1 holding one CalendarItem. For each HashRecord input it returns
 * SecretCrushFrag.matchesContactKey applied to the held item and that record.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushItemMapper implements Func1 {
  private final CalendarItem element;

  @Override
  public final Object call(Object profileData) {
    return SecretCrushFrag.matchesContactKey(element, (HashRecord) profileData);
  }

  public SecretCrushItemMapper(CalendarItem element) {
    this.element = element;
  }
}
