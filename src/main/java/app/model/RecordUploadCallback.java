package app.model;

import rx.Emitter;

/**
 * Package-private producer that casts each subscriber to Emitter and passes it, with the
 * captured name and info, to uploadFilter.
 */
final class RecordUploadCallback implements Action1 {

  private final String filterName;

  private final ModuleInfo info;

  public RecordUploadCallback(final String filterName, final ModuleInfo info) {
    this.filterName = filterName;
    this.info = info;
  }

  @Override
  public void call(final Object subscriber) {
    CameraMediaManager.uploadFilter(filterName, info, (Emitter) subscriber);
  }
}
