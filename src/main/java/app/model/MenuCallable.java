package app.model;

import com.p1.mobile.android.app.Act;

public final class MenuCallable implements ResultCallable4 {
   private final EventStream menuSource;

   public MenuCallable(EventStream menuSource) {
      this.menuSource = menuSource;
   }

   @Override
   public final Object call() {
      return Act.resolveStream(this.menuSource);
   }
}
