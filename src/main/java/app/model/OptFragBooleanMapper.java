/*
 * Stateless Func1 shared through INSTANCE. It casts each value to Boolean and returns whatever
 * NewProfileOptFrag.passThrough gives back.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import rx.functions.Func1;

public final class OptFragBooleanMapper implements Func1 {
    public static final OptFragBooleanMapper INSTANCE = new OptFragBooleanMapper();

    @Override
    public final Object call(Object obj) {
        return NewProfileOptFrag.passThrough((Boolean) obj);
    }
}
