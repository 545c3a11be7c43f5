/*
 * A shared Func2 that casts its inputs to HashSet and Pair3 and returns the result of
 * SecretCrushFrag.mergeContacts for them.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

import java.util.HashSet;

public final class SecretCrushSetCombiner implements Func2 {
  public static final SecretCrushSetCombiner INSTANCE = new SecretCrushSetCombiner();

  @Override
  public final Object call(Object contacts, Object orderedContacts) {
    return SecretCrushFrag.mergeContacts((HashSet) contacts, (Pair3) orderedContacts);
  }
}
