/*
 * Maps a LiveRoom to its id; SuggestedPresenter uses it to list the shown rooms' ids for
 * fetchBatch.
 */
package app.model;

final class ItemIdMapper implements Func1 {
   public static final ItemIdMapper instance = new ItemIdMapper();

   @Override
   public final Object call(Object value) {
      return ((LiveRoom) value).id;
   }

   public ItemIdMapper() {
   }
}
