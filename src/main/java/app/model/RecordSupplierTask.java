/*
 * Holds a RecordHelper and returns AuthRepository.record for it each time call() runs.
 */
package app.model;

final class RecordSupplierTask implements ResultCallable4 {
  private final RecordHelper record;

  public RecordSupplierTask(RecordHelper record) {
    this.record = record;
  }

  @Override
  public final Object call() {
    return AuthRepository.record(record);
  }
}
