package app.model;

import java.io.File;

/**
 * Maps each File through saveFileResult, using the manager and item captured at construction.
 */
public final class RecordFileFunc implements Mapper {

  private final CameraMediaManager owner;

  private final EffectItem info;

  public RecordFileFunc(final CameraMediaManager owner, final EffectItem info) {
    this.owner = owner;
    this.info = info;
  }

  @Override
  public Object map(final Object o) {
    return CameraMediaManager.saveFileResult(owner, info, (File) o);
  }
}
