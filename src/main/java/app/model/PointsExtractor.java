/*
 * Casts the value to Award and returns its isGet flag. CheckinResultCallback counts awards with
 * it.
 */
package app.model;

final class PointsExtractor implements Func1 {
  public static final PointsExtractor INSTANCE = new PointsExtractor();

  public PointsExtractor() {
  }

  @Override
  public final Object call(Object object) {
    return ((Award) object).isGet;
  }
}
