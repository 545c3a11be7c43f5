package app.model;

final class PageEmitAction implements Func1 {
   private final SuggestedPresenter presenter;

   public PageEmitAction(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      SuggestedPresenter presenter = this.presenter;
      Pair3 page = (Pair3) value;
      // Clears the loading indicator first, then publishes the page; returns a placeholder for the
      // outer chain.
      PutongApp.userSession.liveService.setLoading(false);
      presenter.pageSubject.onNext(page);
      return DefaultHolder.INSTANCE;
   }
}
