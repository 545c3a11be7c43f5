/*
 * Stateless Func1 singleton that casts each item to Act.ActivityRecord and returns what
 * MomentsBanner2.access$9000 gives for it.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Func1;

final class ActValueMapper2 implements Func1 {
    public static final ActValueMapper2 INSTANCE = new ActValueMapper2();

    public ActValueMapper2() {
    }

    @Override public final Object call(Object record) {
        return MomentsBanner2.access$9000((Act.ActivityRecord) record);
    }
}
