package app.model;

import com.p1.mobile.android.app.Act;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

public final class InitCallback implements StatisticsManager2.Initializer {

  long time = 0;

  // Maps activity changes to a foreground flag and reports them to the lifecycle listener.
  @Override
  public final void init() {
    Observable activityChanges = Act.currentActivityChanges();
    ActTypeFilter filter = ActTypeFilter.INSTANCE;
    MapSource mapSource = new MapSource<>(activityChanges, filter);
    Observable foregroundFlags = Observable.unsafeCreate(mapSource);
    StreamOperator operator = StreamOperator.instance();
    OnSubscribeLift liftSource = new OnSubscribeLift<>(foregroundFlags.source, operator);
    Observable.unsafeCreate(liftSource).subscribe(new AppLifecycleListener(this));
  }
}
