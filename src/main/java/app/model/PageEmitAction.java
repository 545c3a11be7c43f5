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
      // Clears the loading indicator first, then publishes the page and passes it on, so the
      // outer chain tells a finished load from a skipped tick's placeholder.
      PutongApp.userSession.liveService.setLoading(false);
      presenter.pageSubject.onNext(page);
      return page;
   }
}
