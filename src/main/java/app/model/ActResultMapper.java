/*
 * Stateless Func1 with one shared INSTANCE that casts each input to an ActivityRecord and returns
 * PrivilegeManager.access$10500 for it.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActResultMapper implements Func1 {
    public static final ActResultMapper INSTANCE = new ActResultMapper();

    public ActResultMapper() {
    }

    @Override
    public final Object call(Object activityRecord) {
        return PrivilegeManager.access$10500((Act.ActivityRecord) activityRecord);
    }
}
