/*
 * Maps pause and resume events onto a LiveCountdownPanel's countdown handler, so the countdown
 * does not advance while paused.
 */
package app.model;

public final class EventCallback implements Action1 {
    private final LiveCountdownPanel countdownView;

    public EventCallback(LiveCountdownPanel countdownView) {
        this.countdownView = countdownView;
    }

    // Stops the countdown on pause and continues it on resume.
    public final void call(Object o) {
        // The event must be an EventType2, or this cast throws. Other event values fall through
        // both branches and are ignored.
        EventType2 type = (EventType2) o;
        if(type == EventType2.PAUSE)
            countdownView.countdownHandler.removeCallbacksAndMessages(null);
        else if(type == EventType2.RESUME && countdownView.countdown > 0)
            countdownView.countdownHandler.sendEmptyMessageDelayed(countdownView.countdown - 1, 1000L);
    }
}
