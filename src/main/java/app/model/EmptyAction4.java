package app.model;

/**
 * A consumer that does nothing.
 */
final class EmptyAction4 implements Action1 {
   public static final EmptyAction4 INSTANCE = new EmptyAction4();

   public EmptyAction4() {
   }

   @Override
   public final void call(Object result) {
   }
}
