/*
 * Reacts to a purchase by watching QualityDataProvider through the activity and, on each value,
 * letting SelectCardsCheck decide whether to call back. Only the first argument is used, as the
 * purchase type; the other two are ignored.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;

final class SelectCardsFetcher implements TripleAction
{
  private final Act activity;
  private final VoidCallback2 callback;

  @Override
  public final void accept(Object object, Object object2, Object object3) {
    Act activity = this.activity;
    VoidCallback2 callback = this.callback;
    PickCardFactory.PurchaseType purchaseType =
    (PickCardFactory.PurchaseType) object;

    Observable qualityObservable = activity.observe(
        QualityDataProvider.INSTANCE,
        true
    );

    // The stream is wrapped in TimeoutObservable with a one-second limit on the computation
    // scheduler. Errors go to EmptyAction5 and are dropped, so no callback runs after an error.
    Observable.unsafeCreate(
            new TimeoutObservable<>(
                qualityObservable,
                1L,
                TimeUnit.SECONDS,
                Schedulers.computation()
            )
        ).subscribe(
        new SelectCardsCheck(
            callback,
            purchaseType
        )
    ,
        EmptyAction5.INSTANCE
    );
  }

  public SelectCardsFetcher(Act activity, VoidCallback2 callback) {
    this.activity = activity;
    this.callback = callback;
  }
}
