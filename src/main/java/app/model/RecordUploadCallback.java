package app.model;

/**
 * Package-private producer that casts each subscriber to ResponseData2 and passes it, with the
 * captured name and info, to uploadFilter.
 */
final class RecordUploadCallback implements Pipeline.Producer {

  private final String filterName;

  private final ModuleInfo info;

  public RecordUploadCallback(final String filterName, final ModuleInfo info) {
    this.filterName = filterName;
    this.info = info;
  }

  @Override
  public void call(final Object subscriber) {
    CameraMediaManager.uploadFilter(filterName, info, (ResponseData2) subscriber);
  }
}
