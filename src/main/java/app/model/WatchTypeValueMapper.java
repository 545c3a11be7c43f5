/*
 * Func1 that casts its input to WatchType and returns ChatMessage.access$11500 of it; INSTANCE is
 * shared.
 */
package app.model;

final class WatchTypeValueMapper implements Func1 {
  public static final WatchTypeValueMapper INSTANCE = new WatchTypeValueMapper();
  
  public WatchTypeValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    return ChatMessage.access$11500((WatchType) input);
  }
}
