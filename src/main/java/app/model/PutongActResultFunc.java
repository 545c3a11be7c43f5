/*
 * Stateless Func1, shared through INSTANCE, that answers each Act.ActivityRecord with the Boolean
 * from PutongAct.hasActivity.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

public final class PutongActResultFunc implements Func1<Act.ActivityRecord, Boolean> {
    public static final PutongActResultFunc INSTANCE = new PutongActResultFunc();

    @Override
    public final Boolean call(Act.ActivityRecord record) {
        return PutongAct.hasActivity(record);
    }
}
