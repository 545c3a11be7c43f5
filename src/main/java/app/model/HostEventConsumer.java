/*
 * TimingTracker's host constructor subscribes this to the host's events; each event, cast to
 * EventType2, goes with tracker and host to TimingTracker.access$9000, which starts timing on
 * RESUME and flushes on PAUSE.
 */
package app.model;

final class HostEventConsumer implements Action1 {
   private final TimingTracker tracker;
   private final TimingTracker.Host host;

   public HostEventConsumer(TimingTracker tracker, TimingTracker.Host host) {
      this.tracker = tracker;
      this.host = host;
   }

   @Override
   public final void call(Object param) {
      TimingTracker.access$9000(this.tracker, this.host, (EventType2)param);
   }
}
