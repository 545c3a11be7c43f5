/*
 * Handles the purchase dialog's card callback. When called, it casts the first argument to a
 * purchase type and runs ResultSupplier under the activity's progress display. It then applies a
 * one-second timeout on the computation scheduler and subscribes PurchaseDoneCallback with the
 * stored callback and that type.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;

final class PurchaseRequestHandler implements Action3 {
  private final Act activity;
  private final Action1 callback;

  public PurchaseRequestHandler(final Act activity, final Action1 callback) {
    super();
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void call4(final Object t1, final Object t2, final Object t3) {
    // t1 must be a PurchaseType or the cast throws; t2 and t3 are not read.
    final PickCardFactory.PurchaseType type = (PickCardFactory.PurchaseType) t1;

    final Observable refresh = this.activity.runWithProgress(ResultSupplier.INSTANCE, true);
    final Scheduler scheduler = Schedulers.computation();
    final TimeoutObservable timeout = new TimeoutObservable<>(refresh, 1L, TimeUnit.SECONDS, scheduler);
    Observable.unsafeCreate(timeout)
        .subscribe(new PurchaseDoneCallback(callback, type), PurchaseErrorHandler.INSTANCE);
  }
}
