/*
 * Stateless Func1 that casts each value to ResultHolder and returns MomentsBanner2.extractApiData
 * of it, shared through INSTANCE.
 */
package app.model;

final class ApiResponseMapper implements Func1 {

  public static final ApiResponseMapper INSTANCE = new ApiResponseMapper();

  public ApiResponseMapper() {}

  @Override
  public final Object call(Object value) {
	 return MomentsBanner2.extractApiData((ResultHolder) value);
  }
}
