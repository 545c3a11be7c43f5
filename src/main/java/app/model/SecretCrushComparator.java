/*
 * A shared Comparator that casts both arguments to SecretCrushFrag.IndexedContact and orders them
 * with SecretCrushFrag.compareSection. Any other argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

import java.util.Comparator;

public final class SecretCrushComparator implements Comparator {
  public static final SecretCrushComparator INSTANCE = new SecretCrushComparator();

  @Override
  public final int compare(Object a, Object b) {
    return SecretCrushFrag.compareSection((SecretCrushFrag.IndexedContact) a, (SecretCrushFrag.IndexedContact) b);
  }
}
