/*
 * Casts each input to PublishState and returns the result of PublishState.copy.
 */
package app.model;

final class StateValueMapper implements Func1 {
  public static final StateValueMapper instance = new StateValueMapper();
  
  public StateValueMapper() {
  }
  
  @Override
  public final Object call(Object input) {
    return PublishState.copy((PublishState) input);
  }
}
