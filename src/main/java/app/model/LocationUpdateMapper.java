/*
 * Maps each Long value, with the captured NearbyPresenter, to whatever
 * NearbyPresenter.access$12900 returns for it.
 */
package app.model;

final class LocationUpdateMapper implements Func1 {
   private final NearbyPresenter presenter;

   public LocationUpdateMapper(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      return NearbyPresenter.access$12900(this.presenter, (Long) value);
   }
}
