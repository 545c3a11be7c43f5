/*
 * Casts each item to Act.ActivityRecord and hands it to AppHelper.handleActivityRecord; the shared
 * INSTANCE holds no state.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActShowCallback implements Action1 {
    public static final ActShowCallback INSTANCE = new ActShowCallback();

    public ActShowCallback() {
    }

    @Override
    public final void call(Object obj) {
        AppHelper.handleActivityRecord((Act.ActivityRecord) obj);
    }
}
