/*
 * Tracks whether an operation is canceled, holds one cancel listener and, on API 16 and later,
 * lazily creates a platform CancellationSignal that matches the canceled state. Its methods read
 * and write the shared fields under the object's monitor.
 */
package app.model;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancellationHelper {
  public boolean busy;
  public Object cancellationSignal;
  public boolean canceled;
  public CancelListener listener;

  public interface CancelListener {
    void onCancel();
  }

  public final boolean isCanceled() {
    boolean z;
    synchronized (this) {
      z = this.canceled;
    }
    return z;
  }

  public final void setListener(CancelListener cancelListener) {
    synchronized (this) {
      // Waits while busy is set; an interrupt is swallowed and the wait goes on.
      while (this.busy) {
        try {
          wait();
        } catch (InterruptedException e) {
        }
      }
      if (this.listener == cancelListener) {
        return;
      }
      this.listener = cancelListener;
      // A listener installed after cancellation is called at once.
      if (!this.canceled || cancelListener == null) {
        return;
      }
    }
    // Runs outside the synchronized block, so the monitor is not held during the callback.
    cancelListener.onCancel();
  }

  public final Object getCancellationSignal() {
    Object obj = null;
    // CancellationSignal first appeared in API 16, so older versions get null.
    if (Build.VERSION.SDK_INT >= 16) {
      synchronized (this) {
        if (this.cancellationSignal == null) {
          this.cancellationSignal = new CancellationSignal();
          // A signal created after cancellation is canceled right away so it matches the current
          // state.
          if (this.canceled) {
            ((CancellationSignal) this.cancellationSignal).cancel();
          }
        }
        obj = this.cancellationSignal;
      }
    }
    return obj;
  }
}
