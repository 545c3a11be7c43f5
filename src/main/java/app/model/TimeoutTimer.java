/*
 * Passes 300000 to the TimeBase constructor and keeps a listener plus a TimeoutRunnable that calls
 * its onTimeout.
 */
package app.model;

public final class TimeoutTimer extends TimeBase {

    TimeoutListener listener;

    Runnable timeoutTask = new TimeoutRunnable(this);


    public TimeoutTimer(TimeoutListener listener) {
        super(300000L);
        this.listener = listener;
    }


    public interface TimeoutListener {

        void onTimeout();
    }
}
