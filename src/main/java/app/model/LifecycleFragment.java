package app.model;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Headless fragment that ties the Play services clients made in an activity to its lifecycle: it
 * keeps their keys while the activity lives and drops them when it is destroyed.
 */
public final class LifecycleFragment extends Fragment {

    static final String TAG = "ApiClientLifecycleFragment";

    private final Set<ApiKey<?>> keys = new HashSet<>();

    /** Adds the fragment to the activity unless it is already there, and records the client's key. */
    public static void injectIfNeeded(Activity activity, ApiManager manager, ApiKey<?> key) {
        FragmentManager fragments = activity.getFragmentManager();
        LifecycleFragment fragment = (LifecycleFragment) fragments.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new LifecycleFragment();
            fragments.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        fragment.keys.add(key);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.keys.clear();
    }
}
