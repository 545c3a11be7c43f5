/*
 * Func1 that maps a CodeAction constant to its int value field, shared through INSTANCE.
 */
package app.model;

final class ActionExtractor implements Func1 {
  public static final ActionExtractor INSTANCE = new ActionExtractor();

  public ActionExtractor() {}

  @Override public final Object call(Object anEnum) {
    return ((CodeAction) anEnum).value;
  }
}
