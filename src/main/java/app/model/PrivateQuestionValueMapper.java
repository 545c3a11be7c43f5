/*
 * Func1 that casts its input to PrivateQuestion and returns ChatMessage.access$10800 of it;
 * INSTANCE is shared.
 */
package app.model;

final class PrivateQuestionValueMapper implements Func1 {
  public static final PrivateQuestionValueMapper INSTANCE = new PrivateQuestionValueMapper();
  
  public PrivateQuestionValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    return ChatMessage.access$10800((PrivateQuestion) input);
  }
}
