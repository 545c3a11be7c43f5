/*
 * Stateless Action1 shared through INSTANCE. It casts each emitted value to Long and passes it to
 * NewProfileOptFrag.refreshSelfProfile.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import rx.functions.Action1;

public final class OptFragLongCall implements Action1 {
    public static final OptFragLongCall INSTANCE = new OptFragLongCall();

    @Override
    public final void call(Object obj) {
        NewProfileOptFrag.refreshSelfProfile((Long) obj);
    }
}
