/*
 * Func1 that casts its input to GiftRecord3 and returns ChatMessage.access$10500 of it; INSTANCE
 * is shared.
 */
package app.model;

final class GiftRecordValueMapper implements Func1 {
  public static final GiftRecordValueMapper INSTANCE = new GiftRecordValueMapper();
  
  public GiftRecordValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    return ChatMessage.access$10500((GiftRecord3) input);
  }
}
