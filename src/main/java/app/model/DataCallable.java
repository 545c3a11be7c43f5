/*
 * Callable holding one Observable; each call passes it to Act.provideData and returns that
 * method's result unchanged.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWE;
import app.model.dWe;
import rx.Observable;

public final class DataCallable implements dWE {
   private final Observable source;

   public DataCallable(Observable source) {
      this.source = source;
   }

   @Override
   public final Object call() {
      return Act.provideData(this.source);
   }
}
