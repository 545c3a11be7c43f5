package app.model;

/**
 * It holds no state, and every subscriber is cast to ResponseData2 and passed to onSdkResponse.
 */
final class RecordErrorAction implements Pipeline.Producer {

  public static final RecordErrorAction INSTANCE = new RecordErrorAction();

  public RecordErrorAction() {}

  @Override
  public void call(final Object subscriber) {
    CameraSdkHelper.onSdkResponse((ResponseData2) subscriber);
  }
}
