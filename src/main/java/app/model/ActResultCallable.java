/*
 * Wraps a call to Act.resolveResult that is made later through the ResultCallable4 interface. The
 * call uses an activity, a shared AtomicBoolean and a fallback activity, all captured at
 * construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActResultCallable implements ResultCallable4 {
   private final Act activity;
   private final AtomicBoolean flag;
   private final Act fallbackActivity;

   @Override
   public final Object call() {
      return Act.resolveResult(this.activity, this.flag, this.fallbackActivity);
   }

   public ActResultCallable(Act activity, AtomicBoolean flag, Act fallbackActivity) {
      this.activity = activity;
      this.flag = flag;
      this.fallbackActivity = fallbackActivity;
   }
}
