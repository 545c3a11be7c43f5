/*
 * Runnable that hands a finished task to the forwarder's pending callback, checking for the
 * callback and invoking it while holding the forwarder's mLock.
 */
package app.model;

final class CompleteNotifier implements Runnable {
  private final CompletionForwarder owner;
  private final Task result;

  CompleteNotifier(CompletionForwarder forwarder, Task task) {
    this.owner = forwarder;
    this.result = task;
  }

  @Override
  public final void run() {
    synchronized(this.owner.mLock) {
      // With no pending callback the result is simply dropped; nothing is kept for later delivery.
      if (this.owner.pendingCallback != null) {
        this.owner.pendingCallback.onComplete(this.result);
      }
    }
  }
}
