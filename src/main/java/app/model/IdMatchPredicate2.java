/*
 * Predicate that is true for a MediaDetail whose id equals the adapter's selectedId, read at each
 * call. TextUtils.equals also counts two nulls as equal.
 */
package app.model;

import android.text.TextUtils;

final class IdMatchPredicate2 implements Func1 {
   private final MusicListAdapter adapter;

   public IdMatchPredicate2(MusicListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object call(Object detail) {
      MusicListAdapter adapter = this.adapter;
      return TextUtils.equals(((MediaDetail)detail).id, adapter.selectedId);
   }
}
