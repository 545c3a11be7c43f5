/*
 * Rx Func1 that maps an emitted File to the result of CameraMediaManager.saveFileResult, called
 * with the manager and EffectItem captured at construction.
 */
package app.model;

import java.io.File;
import rx.functions.Func1;

public final class RecordFileFunc implements Func1 {

  private final CameraMediaManager owner;

  private final EffectItem info;

  public RecordFileFunc(final CameraMediaManager owner, final EffectItem info) {
    this.owner = owner;
    this.info = info;
  }

  @Override
  public Object call(final Object o) {
    return CameraMediaManager.saveFileResult(owner, info, (File) o);
  }
}
