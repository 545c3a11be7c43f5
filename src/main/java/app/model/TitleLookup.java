/*
 * Stateless mapper that passes a title String to Dialog2.Builder.resolveAppEntry and returns its
 * result.
 */
package app.model;

final class TitleLookup implements Func1 {
   public static final TitleLookup INSTANCE = new TitleLookup();

   public TitleLookup() {
   }

   @Override
   public final Object call(Object title) {
      return Dialog2.Builder.resolveAppEntry((String)title);
   }
}
