/*
 * Provides one shared StringMerger whose combine ignores both strings and always returns null.
 */
package app.model;

final class NoOpResolver implements StringMerger {

   static final StringMerger INSTANCE = new NoOpResolver();

   private NoOpResolver() {}

   @Override
   public final String combine(String first, String second) {
      return null;
   }
}
