/*
 * Mapper that returns MediaPlayerView.queryLabelName's result for the stored query and each Label
 * it receives.
 */
package app.model;

final class TextSearchMapper implements Func1 {
   private final String query;

   public TextSearchMapper(String query) {
      this.query = query;
   }

   @Override
   public final Object call(Object label) {
      return MediaPlayerView.queryLabelName(this.query, (Label)label);
   }
}
