package app.model;

import rx.Emitter;

/**
 * Producer that casts each subscriber to Emitter and passes it to onUploadDone with the
 * captured manager and item.
 */
public final class RecordResultCallback2 implements Action1 {

  private final CameraMediaManager owner;

  private final EffectItem info;

  public RecordResultCallback2(final CameraMediaManager owner, final EffectItem info) {
    this.owner = owner;
    this.info = info;
  }

  @Override
  public void call(final Object subscriber) {
    CameraMediaManager.onUploadDone(owner, info, (Emitter) subscriber);
  }
}
