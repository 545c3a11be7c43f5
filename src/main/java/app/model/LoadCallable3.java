/*
 * Defers the suggested first-page load: each call returns a new buildLoadObservable, so nothing is
 * built until subscription.
 */
package app.model;

import rx.functions.Func0;

final class LoadCallable3 implements Func0 {
   private final SuggestedPresenter presenter;

   public LoadCallable3(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call() {
      return this.presenter.buildLoadObservable();
   }
}
