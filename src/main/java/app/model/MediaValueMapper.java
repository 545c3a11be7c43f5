/*
 * Func1 that casts its input to Media and returns ChatMessage.access$9000 of it; INSTANCE is
 * shared.
 */
package app.model;

final class MediaValueMapper implements Func1 {
  public static final MediaValueMapper INSTANCE = new MediaValueMapper();
  
  public MediaValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    return ChatMessage.access$9000((Media) input);
  }
}
