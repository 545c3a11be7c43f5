/*
 * Stateless Func1 that casts each value to ResultHolder and returns MomentsBanner2.mapApiResponse
 * of it, shared through INSTANCE.
 */
package app.model;

final class ResultHolderMapper implements Func1 {

  public static final ResultHolderMapper INSTANCE = new ResultHolderMapper();

  public ResultHolderMapper() {}

  @Override
  public final Object call(Object value) {
	 return MomentsBanner2.mapApiResponse((ResultHolder) value);
  }
}
