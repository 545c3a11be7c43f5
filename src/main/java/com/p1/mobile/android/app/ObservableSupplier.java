/*
 * Wraps a fixed Observable as the ResultCallable4 that Frag.bind hands to BindingOnSubscribe;
 * every call returns that same instance.
 */
package com.p1.mobile.android.app;

import app.model.ResultCallable4;
import rx.Observable;

public final class ObservableSupplier implements ResultCallable4 {

   final Frag frag;
   final Observable observable;

   public ObservableSupplier (Frag frag, Observable observable) {

      this.frag = frag;
      this.observable = observable;
   }

   @Override
   public final Object call() {
      return this.observable;
   }
}
