/*
 * Shared mapping function that casts each input to DefaultHolder and returns Act.readItem's
 * result.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWL;

public final class ItemReader implements dWL {
   public static final ItemReader INSTANCE = new ItemReader();

   @Override
   public final Object ˋᶥ(Object holder) {
      return Act.readItem((DefaultHolder)holder);
   }
}
