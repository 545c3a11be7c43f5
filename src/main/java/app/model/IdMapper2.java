/*
 * Maps a LiveRoom to its id, through one shared stateless instance.
 */
package app.model;

final class IdMapper2 implements Func1 {
   public static final IdMapper2 instance = new IdMapper2();

   @Override
   public final Object call(Object value) {
      return ((LiveRoom) value).id;
   }

   public IdMapper2() {
   }
}
