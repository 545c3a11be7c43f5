package app.model;

/**
 * Argument must be a FriendsIntent. Any other type throws ClassCastException.
 */
final class ScopeGetter implements Func1 {
   public static final ScopeGetter INSTANCE = new ScopeGetter();

   public ScopeGetter() {
   }

   @Override
   public final Object call(Object value) {
      return MatchFilter2.access$11500((FriendsIntent)value);
   }
}
