/*
 * A Func1 that casts its input to ExperimentGroup and returns what ConfigResponse.access$10500
 * yields for it.
 */
package app.model;

final class ExperimentGroupConverter implements Func1 {

  public static final ExperimentGroupConverter INSTANCE = new ExperimentGroupConverter();

  public ExperimentGroupConverter() {}

  @Override
  public final Object call(Object input) {
    return ConfigResponse.access$10500((ExperimentGroup) input);
  }
}
