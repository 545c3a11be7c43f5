/*
 * Delayed merge step for NearbyPresenter. Whatever the input, it merges target into item in place,
 * pushes the changed item on roomSubject and returns DefaultHolder.INSTANCE, so subscribers
 * receive the merged state object itself.
 */
package app.model;

final class SuggestedInsertAction implements Func1 {
   private final NearbyPresenter presenter;
   private final MergeableRoomState item;
   private final MergeableRoomState target;

   public SuggestedInsertAction(NearbyPresenter presenter, MergeableRoomState item, MergeableRoomState target) {
      this.presenter = presenter;
      this.item = item;
      this.target = target;
   }

   @Override
   public final Object call(Object value) {
      NearbyPresenter presenter = this.presenter;
      MergeableRoomState item = this.item;
      item.mergeFrom(this.target);
      presenter.roomSubject.onNext(item);
      return DefaultHolder.INSTANCE;
   }
}
