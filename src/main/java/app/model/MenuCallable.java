/*
 * Defers Act.resolveStream on a captured Observable, so the result is computed only when call is
 * invoked.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.Observable;

public final class MenuCallable implements ResultCallable4 {
   private final Observable menuSource;

   public MenuCallable(Observable menuSource) {
      this.menuSource = menuSource;
   }

   @Override
   public final Object call() {
      return Act.resolveStream(this.menuSource);
   }
}
