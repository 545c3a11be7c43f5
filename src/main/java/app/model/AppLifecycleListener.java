/*
 * Receives foreground flags and records an app-start event when the app comes forward and an
 * app-quit event, with its duration, when it leaves.
 */
package app.model;

import rx.functions.Action1;

final class AppLifecycleListener extends Object implements Action1 {
  private final InitCallback owner;

  @Override
  public final void call(Object value) {
    InitCallback owner = this.owner;
    boolean isForground = (Boolean) value;
    if (!isForground) {
      StatEvent event = new StatEvent();
      event.type = EventType.APPQUIT;
      // Time in the foreground, in seconds.
      event.duration = (double) (System.currentTimeMillis() - owner.time) * 1.0 / 1000.0;
      StatisticsManager2.trackEvent(event);
      StatisticsManager2.refreshState();
    } else {
      // The start time lives on the shared InitCallback so the later quit event can measure from
      // it; a quit before any start measures from 0.
      owner.time = System.currentTimeMillis();
      StatEvent event = new StatEvent();
      event.type = EventType.APPSTART;
      StatisticsManager2.trackEvent(event);
    }
  }

  public AppLifecycleListener(final InitCallback owner) {
    this.owner = owner;
  }
}
