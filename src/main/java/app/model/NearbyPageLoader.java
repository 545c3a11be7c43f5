package app.model;

/**
 * Supplies the first page of nearby rooms when the fragment's binding subscribes.
 */
final class NearbyPageLoader implements ResultCallable4 {
   private final NearbyPresenter presenter;

   public NearbyPageLoader(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call() {
      return presenter.fetchNearbyPage();
   }
}
