/*
 * Stateless Action1, shared through INSTANCE, that forwards each Act.ActivityRecord unchanged to
 * PutongAct.onActivityChanged.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

public final class PutongActAction implements Action1<Act.ActivityRecord> {
    public static final PutongActAction INSTANCE = new PutongActAction();

    @Override
    public final void call(Act.ActivityRecord record) {
        PutongAct.onActivityChanged(record);
    }
}
