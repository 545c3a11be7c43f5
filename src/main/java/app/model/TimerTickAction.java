/*
 * Stores each tick's time on TimeTracker and, once it reaches baseTime, stops the tracker and
 * fires its timeout listener; a tick of exactly 30 never fires it.
 */
package app.model;

public final class TimerTickAction implements dWB {
	private final TimeTracker timeTracker;

	@Override public void call(Object o) {
		TimeTracker timeTracker = this.timeTracker;
		Long time = (Long) o;
		timeTracker.currentTime = time;
		if (time.longValue() != 30L && time >= timeTracker.baseTime) {
			timeTracker.stop();
			timeTracker.timeoutListener.onTimeout();
		}
	}

	public TimerTickAction(TimeTracker timeTracker) {
		this.timeTracker = timeTracker;
	}
}
