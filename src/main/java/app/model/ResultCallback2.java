package app.model;

/**
 * Callback interface with one method that receives a successful result of type TResult.
 */
public interface ResultCallback2<TResult> {
  void onSuccess(TResult value);
}
