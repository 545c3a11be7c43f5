/*
 * Stateless mapper casting each input to Award and returning CreditScoreApi.mapAward's result.
 */
package app.model;

final class ResponseMapperTask implements Func1 {
  public static final ResponseMapperTask INSTANCE = new ResponseMapperTask();

  public ResponseMapperTask() {}

  @Override
  public final Object call(Object o) {
    return CreditScoreApi.mapAward((Award) o);
  }
}
