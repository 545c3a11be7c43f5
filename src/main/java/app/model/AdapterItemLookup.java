/*
 * Mapping function bound to one adapter and position: each input item is cast to Pair3 and passed
 * with both to Act.mapAdapterItem, whose result is returned.
 */
package app.model;

import android.widget.ArrayAdapter;

import com.p1.mobile.android.app.Act;

import app.model.dWL;

public final class AdapterItemLookup implements dWL {
   private final ArrayAdapter adapter;
   private final int position;

   public AdapterItemLookup(ArrayAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final Object ˋᶥ(Object item) {
      return Act.mapAdapterItem(this.adapter, this.position, (Pair3)item);
   }
}
