/*
 * Func1 that casts its input to ProcessingLevel and returns ProcessingLevel.access$9000 of it;
 * INSTANCE is shared.
 */
package app.model;

final class ProcessingLevelValueMapper implements Func1 {
  public static final ProcessingLevelValueMapper INSTANCE = new ProcessingLevelValueMapper();
  
  public ProcessingLevelValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    return ProcessingLevel.access$9000((ProcessingLevel) input);
  }
}
