/*
 * Shared instance that does nothing when called; the email bind dialog receives it as one of its
 * actions.
 */
package app.model;

final class NoOpAction4 implements dWz {
   public static final NoOpAction4 INSTANCE = new NoOpAction4();

   @Override
   public final void call() {
   }
}
