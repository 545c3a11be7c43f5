/*
 * One shared instance, plus a public static callback that any code can replace and that starts as
 * a no-op.
 */
package app.model;

public final class DefaultHolder {
   public static final DefaultHolder INSTANCE = new DefaultHolder();
   // no-op callback
   public static Action1<DefaultHolder> callback = item -> {};
   private DefaultHolder() {}
}
