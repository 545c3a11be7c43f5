/*
 * Stateless Func3 that merges two Boolean triples and an event into one Triple through
 * GiftFrag.combinePair; the shared instance serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragCombiner implements
    Func3<Triple<Boolean, Boolean, Boolean>, Triple<Boolean, Boolean, Boolean>, EventType2, Triple> {

  public static final GiftFragCombiner instance = new GiftFragCombiner();

  public GiftFragCombiner() {
  }

  public final Triple call(Triple<Boolean, Boolean, Boolean> first,
      Triple<Boolean, Boolean, Boolean> second, EventType2 event) {
    return GiftFrag.combinePair(first, second, event);
  }
}
