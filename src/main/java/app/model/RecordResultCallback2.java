package app.model;

/**
 * Producer that casts each subscriber to ResponseData2 and passes it to onUploadDone with the
 * captured manager and item.
 */
public final class RecordResultCallback2 implements Pipeline.Producer {

  private final CameraMediaManager owner;

  private final EffectItem info;

  public RecordResultCallback2(final CameraMediaManager owner, final EffectItem info) {
    this.owner = owner;
    this.info = info;
  }

  @Override
  public void call(final Object subscriber) {
    CameraMediaManager.onUploadDone(owner, info, (ResponseData2) subscriber);
  }
}
