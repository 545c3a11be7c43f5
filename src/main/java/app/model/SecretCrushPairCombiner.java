/*
 * A shared Func2 that casts its two inputs to ResultCallable4 and UserProfile7 and returns
 * SecretCrushFrag.loadOrCall applied to them in that order.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushPairCombiner implements Func2 {
  public static final SecretCrushPairCombiner INSTANCE = new SecretCrushPairCombiner();

  @Override
  public final Object call(Object contactPhones, Object lineContacts) {
    return SecretCrushFrag.loadOrCall((ResultCallable4) contactPhones, (UserProfile7) lineContacts);
  }
}
