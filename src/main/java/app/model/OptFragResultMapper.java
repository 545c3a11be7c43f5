/*
 * Stateless Func1 shared through INSTANCE. It casts each value to EventType2 and returns the
 * result of NewProfileOptFrag.isStatusLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import rx.functions.Func1;

public final class OptFragResultMapper implements Func1 {
    public static final OptFragResultMapper INSTANCE = new OptFragResultMapper();

    @Override
    public final Object call(Object obj) {
        return NewProfileOptFrag.isStatusLoaded((EventType2) obj);
    }
}
