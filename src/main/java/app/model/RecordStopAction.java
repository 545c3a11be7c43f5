package app.model;

/**
 * It holds no state, so INSTANCE and any newly built instance behave the same and call releaseSdk.
 */
final class RecordStopAction implements Action {

  public static final RecordStopAction INSTANCE = new RecordStopAction();

  public RecordStopAction() {}

  @Override
  public void call() {
    CameraSdkHelper.releaseSdk();
  }
}
