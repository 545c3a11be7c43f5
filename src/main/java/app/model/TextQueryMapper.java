/*
 * Mapper that returns MediaPlayerView.queryLabel's result for the stored query and each Label it
 * receives.
 */
package app.model;

final class TextQueryMapper implements Func1 {
   private final String query;

   public TextQueryMapper(String query) {
      this.query = query;
   }

   @Override
   public final Object call(Object label) {
      return MediaPlayerView.queryLabel(this.query, (Label)label);
   }
}
