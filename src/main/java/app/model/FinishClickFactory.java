package app.model;

import android.app.Activity;
import android.view.View;

/**
 * Click listeners that close the given activity.
 */
public final class FinishClickFactory {

    private FinishClickFactory() {
    }

    public static View.OnClickListener create(Activity activity) {
        return view -> activity.finish();
    }
}
