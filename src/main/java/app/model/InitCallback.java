package app.model;

import com.p1.mobile.android.app.Act;

public final class InitCallback implements StatisticsManager2.Initializer {

  long time = 0;

  // Maps activity changes to a foreground flag and reports them to the lifecycle listener.
  @Override
  public final void init() {
    EventStream activityChanges = Act.currentActivityChanges();
    ActTypeFilter filter = ActTypeFilter.INSTANCE;
    MapSource mapSource = new MapSource<>(activityChanges, filter);
    EventStream foregroundFlags = new EventStream<>(StreamHooks.onCreate(mapSource));
    StreamOperator operator = StreamOperator.instance();
    LiftSource liftSource = new LiftSource<>(foregroundFlags.source, operator);
    new EventStream<>(StreamHooks.onCreate(liftSource)).subscribe(new AppLifecycleListener(this));
  }
}
