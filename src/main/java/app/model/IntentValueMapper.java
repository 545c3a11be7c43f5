/*
 * Casts each input to ShareContent and returns the result of ShareContent.copy; other input types
 * fail the cast.
 */
package app.model;

final class IntentValueMapper implements Func1 {
  public static final IntentValueMapper instance = new IntentValueMapper();
  
  public IntentValueMapper() {
  }
  
  @Override
  public final Object call(Object input) {
    return ShareContent.copy((ShareContent) input);
  }
}
