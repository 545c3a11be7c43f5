/*
 * Func1 that casts its argument to ChangeType and returns ChangeType.copy of it, through a shared
 * INSTANCE.
 */
package app.model;

final class ActionCopier implements Func1 {
   public static final ActionCopier INSTANCE = new ActionCopier();

   public ActionCopier() {}

   @Override
   public final Object call(Object a1) {
      return ChangeType.copy((ChangeType)a1);
   }
}
