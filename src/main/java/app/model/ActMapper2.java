/*
 * Func1 that casts its argument to Act.ActivityRecord and returns ContactsDbHelper.access$10800 of
 * it; it holds no state, so INSTANCE can be shared.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActMapper2 implements Func1 {
    public static final ActMapper2 INSTANCE = new ActMapper2();

    @Override
    public final Object call(Object obj) {
        Act.ActivityRecord activityRecord = (Act.ActivityRecord) obj;
        return ContactsDbHelper.access$10800(activityRecord);
    }
}
