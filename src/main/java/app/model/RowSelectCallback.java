/*
 * Row counterpart of CardSelectCallback: when called, stores the Pair's first element as the
 * adapter's candidate and the row's index as its position, replacing any earlier selection.
 */
package app.model;

import android.util.Pair;

final class RowSelectCallback implements VoidCallback2 {

   private final SuperLikeAdapter adapter;
   private final Pair pair;
   private final int position;


   public RowSelectCallback(SuperLikeAdapter adapter, Pair pair, int position) {
      this.adapter = adapter;
      this.pair = pair;
      this.position = position;
   }

   @Override
   public final void call() {
      SuperLikeAdapter adapter = this.adapter;
      Pair pair = this.pair;
      int position = this.position;
      adapter.candidate = (UserProfile7)pair.first;
      adapter.position = position;
   }
}
