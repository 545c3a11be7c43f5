/*
 * Starts app start and quit reporting by turning activity changes into foreground flags and
 * feeding them to AppLifecycleListener.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OnSubscribeMap;

public final class InitCallback implements StatisticsManager2.Initializer {

  /**
   * Milliseconds when the app last came forward, set and read by AppLifecycleListener.
   */
  long time = 0;

  // Maps activity changes to a foreground flag and reports them to the lifecycle listener.
  @Override
  public final void init() {
    Observable activityChanges = Act.currentActivityChanges();
    ActTypeFilter filter = ActTypeFilter.INSTANCE;
    OnSubscribeMap mapSource = new OnSubscribeMap<>(activityChanges, filter);
    Observable foregroundFlags = Observable.unsafeCreate(mapSource);
    // Only changes of the flag pass, so moving between two activities sends no second start event.
    Observable.Operator operator = OperatorDistinctUntilChanged.instance();
    Observable liftSource = foregroundFlags.lift(operator);
    liftSource.subscribe(new AppLifecycleListener(this));
  }
}
