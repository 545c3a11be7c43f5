/*
 * Fragment that turns its own lifecycle callbacks into events on its host activity's lifecycle
 * registry. It handles two kinds of host: a LegacyLifecycleOwner, and a LifecycleActivity whose
 * lifecycle is a ComponentLifecycleRegistry. Each callback calls super first and then dispatches,
 * so the event goes out after the fragment itself has moved to the new state.
 */
package app.model;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public final class LifecycleDispatchFragment extends Fragment {

    private LifecycleDispatchFragment.LifecycleMarker holder;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ON_CREATE is sent from onActivityCreated rather than onCreate, so the activity has
        // finished its own creation when the event reaches it.
        this.dispatchLifecycle(ComponentLifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.dispatchLifecycle(ComponentLifecycle.Event.ON_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.dispatchLifecycle(ComponentLifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.dispatchLifecycle(ComponentLifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.dispatchLifecycle(ComponentLifecycle.Event.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.dispatchLifecycle(ComponentLifecycle.Event.ON_DESTROY);
        this.holder = null;
    }

    private void dispatchLifecycle(ComponentLifecycle.Event event) {
        Activity activity = this.getActivity();
        // If the fragment is detached, getActivity() is null and both instanceof checks fail, so
        // the event is dropped without error; hosts of any other type are ignored in the same way.
        if(activity instanceof LegacyLifecycleOwner) {
            ((LegacyLifecycleOwner)activity).getLifecycle().handleEvent(ComponentLifecycleRegistry.toState(event));
        } else if(activity instanceof LifecycleActivity) {
            ComponentLifecycle lifecycle = ((LifecycleActivity)activity).getLifecycle();
            // A LifecycleActivity whose lifecycle is not a ComponentLifecycleRegistry gets no
            // event.
            if(lifecycle instanceof ComponentLifecycleRegistry) {
                ((ComponentLifecycleRegistry)lifecycle).handleEvent(ComponentLifecycleRegistry.toState(event));
            }
        }
    }

    interface LifecycleMarker {
    }
}
