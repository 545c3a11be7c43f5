/*
 * Records the first state change out of c.binding and its reason code. On every state callback it
 * queues a BindStatsJob on the service's jAB queue, and that job later reads the recorded fields.
 */
package app.model;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.at.b;
import com.xiaomi.push.service.at.c;

final class BindStateListener implements b.a {

  boolean bindRecorded = false;

  int bindError;

  StatsHelper statsHelper;

  b bindManager;

  c state;

  XMPushService service;

  @Override
  public final void ˏ(c oldState, c newState, int reason) {
    // Only the first change out of binding is kept, so later callbacks never overwrite state or
    // bindError.
    if (!bindRecorded && oldState == c.binding) {
      state = newState;
      bindError = reason;
      bindRecorded = true;
    }

    final XMPushService service = this.service;
    final BindStatsJob job = new BindStatsJob(this, 4);

    try {
      service.jAB.ˎ(job, 0);
    } catch (IllegalStateException e) {
      // If the queue refuses the job with IllegalStateException, that callback's job is dropped.
      return;
    }
  }

  BindStateListener(XMPushService service, b bindManager) {
    super();

    this.service = service;
    this.state = c.binding;
    this.bindManager = bindManager;
  }
}
