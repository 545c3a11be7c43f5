/*
 * Func1 that casts its input to MessageState and returns ChatMessage.access$12900 of it; INSTANCE
 * is shared.
 */
package app.model;

final class MessageStateValueMapper implements Func1 {
  public static final MessageStateValueMapper INSTANCE = new MessageStateValueMapper();
  
  public MessageStateValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    return ChatMessage.access$12900((MessageState) input);
  }
}
