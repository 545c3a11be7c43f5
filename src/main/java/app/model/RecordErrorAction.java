package app.model;

import rx.Emitter;

/**
 * It holds no state, and every subscriber is cast to Emitter and passed to onSdkResponse.
 */
final class RecordErrorAction implements Action1 {

  public static final RecordErrorAction INSTANCE = new RecordErrorAction();

  public RecordErrorAction() {}

  @Override
  public void call(final Object subscriber) {
    CameraSdkHelper.onSdkResponse((Emitter) subscriber);
  }
}
