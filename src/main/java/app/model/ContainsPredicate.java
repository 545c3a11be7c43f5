package app.model;

/**
 * Stateless Func2 returning whether the first argument, as a String, contains the second as a
 * CharSequence.
 */
final class ContainsPredicate implements Func2 {
   public static final ContainsPredicate INSTANCE = new ContainsPredicate();

   public ContainsPredicate() {
   }

   @Override
   public final Object call(Object text, Object part) {
      return ((String)text).contains((CharSequence)part);
   }
}
