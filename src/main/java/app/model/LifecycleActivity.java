package app.model;

import android.app.Activity;

/**
 * An activity with a lifecycle that LifecycleDispatchFragment moves as the activity's own
 * callbacks run.
 */
public class LifecycleActivity extends Activity implements LifecycleOwner {
    private final ComponentLifecycleRegistry lifecycle = new ComponentLifecycleRegistry();

    @Override
    public ComponentLifecycle getLifecycle() {
        return lifecycle;
    }
}
