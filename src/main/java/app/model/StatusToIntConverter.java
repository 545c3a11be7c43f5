package app.model;

/**
 * Maps a {@link MessageStatus} to its numeric code.
 */
final class StatusToIntConverter implements Func1 {
   public static final StatusToIntConverter INSTANCE = new StatusToIntConverter();

   public StatusToIntConverter() {
   }

   @Override
   public final Object call(Object o) {
      // Yields the boxed code, for example 2 for failed. A null argument throws
      // NullPointerException.
      return ((MessageStatus) o).code;
   }
}
