/*
 * Shared Action1 that ignores its argument; use EMPTY rather than new instances.
 */
package app.model;

public final class NoopCallback2 implements Action1 {
   public static final NoopCallback2 EMPTY = new NoopCallback2();

   @Override
   public final void call(Object handler) {
   }
}
