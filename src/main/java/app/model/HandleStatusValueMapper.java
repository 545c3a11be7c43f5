/*
 * Func1 that casts its input to HandleStatus and returns ChatMessage.access$14200 of it; INSTANCE
 * is shared.
 */
package app.model;

final class HandleStatusValueMapper implements Func1 {
  public static final HandleStatusValueMapper INSTANCE = new HandleStatusValueMapper();
  
  public HandleStatusValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    return ChatMessage.access$14200((HandleStatus) input);
  }
}
