/*
 * Package-private Rx Action0 with no fields whose call invokes CameraSdkHelper.releaseSdk; one
 * shared INSTANCE is provided.
 */
package app.model;

import rx.functions.Action0;

final class RecordStopAction implements Action0 {

  public static final RecordStopAction INSTANCE = new RecordStopAction();

  public RecordStopAction() {}

  @Override
  public void call() {
    CameraSdkHelper.releaseSdk();
  }
}
