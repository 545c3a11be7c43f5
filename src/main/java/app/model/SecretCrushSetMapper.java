/*
 * A Func1 bound to one SecretCrushFrag. It casts each input to Pair3 and returns
 * SecretCrushFrag.buildContactSet for that fragment and the input.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushSetMapper implements Func1 {
  private final SecretCrushFrag frag;

  @Override
  public final Object call(Object orderedContacts) {
    return SecretCrushFrag.buildContactSet(frag, (Pair3) orderedContacts);
  }

  public SecretCrushSetMapper(SecretCrushFrag frag) {
    this.frag = frag;
  }
}
