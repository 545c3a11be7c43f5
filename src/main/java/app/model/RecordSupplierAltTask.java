/*
 * Holds a RecordHelper and returns AuthRepository.recordAlt for it each time call() runs.
 */
package app.model;

final class RecordSupplierAltTask implements ResultCallable4 {
  private final RecordHelper record;

  public RecordSupplierAltTask(RecordHelper record) {
    this.record = record;
  }

  @Override
  public final Object call() {
    return AuthRepository.recordAlt(record);
  }
}
