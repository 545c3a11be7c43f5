/*
 * A Func1 that casts its input to ActivityStatistics and returns what ConfigResponse.access$9000
 * yields for it.
 */
package app.model;

final class ActivityStatisticsConverter implements Func1 {

  public static final ActivityStatisticsConverter INSTANCE = new ActivityStatisticsConverter();

  public ActivityStatisticsConverter() {}

  @Override
  public final Object call(Object input) {
    return ConfigResponse.access$9000((ActivityStatistics) input);
  }
}
