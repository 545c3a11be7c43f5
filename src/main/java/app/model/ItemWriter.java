/*
 * Shared mapping function that casts each input to DefaultHolder and returns Act.writeItem's
 * result.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWL;

public final class ItemWriter implements dWL {
   public static final ItemWriter INSTANCE = new ItemWriter();

   @Override
   public final Object ˋᶥ(Object holder) {
      return Act.writeItem((DefaultHolder)holder);
   }
}
