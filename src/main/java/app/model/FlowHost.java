package app.model;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an activity's lifecycle calls on a flow whose state is made later: until the state is
 * there, each call waits in turn; once it is set, the waiting calls run in order and later ones
 * run at once.
 */
public class FlowHost {
    /** A lifecycle call waiting for the state; getState is the lifecycle step it stands for. */
    public interface PendingCall {
        int getState();

        void onReady(SavedState state);
    }

    /** A resume-type call waiting for the state; getState is the lifecycle step it stands for. */
    public interface LifecycleListener {
        int getState();

        void resume(SavedState state);
    }

    /** Where the activity's create call goes. */
    public interface Dispatcher {
        void dispatchCreate(Activity activity, Bundle savedState, Bundle persistentState);
    }

    /** Told when the flow resumes. */
    public interface Listener {
        void onResume();
    }

    public final Dispatcher dispatcher;
    public final Listener listener;
    /** The furthest lifecycle step run so far; -1 before any. */
    public int reached = -1;
    private SavedState state;
    private final List<Object> waiting = new ArrayList<>();

    public FlowHost(Dispatcher dispatcher, Listener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    public final void onCreate(Activity activity, Bundle savedState, Bundle persistentState) {
        enqueue(new ActivityCreateCallback(this, activity, savedState, persistentState));
    }

    public final void onResume() {
        enqueue(new ResumeListener(this));
    }

    /** The state is there: the waiting calls run, in the order they came. */
    public final void setState(SavedState state) {
        this.state = state;
        List<Object> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (Object call : calls) {
            run(call);
        }
    }

    private void enqueue(Object call) {
        if (state != null) {
            run(call);
        } else {
            waiting.add(call);
        }
    }

    private void run(Object call) {
        if (call instanceof PendingCall) {
            PendingCall pending = (PendingCall) call;
            reached = Math.max(reached, pending.getState());
            pending.onReady(state);
        } else {
            LifecycleListener resumed = (LifecycleListener) call;
            reached = Math.max(reached, resumed.getState());
            resumed.resume(state);
        }
    }
}
