/*
 * Stateless Func1 shared through INSTANCE. It casts each value to Boolean and returns whatever
 * NewProfileOptFrag.delayBy450 produces.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import rx.functions.Func1;

public final class OptFragBooleanMapperB implements Func1 {
    public static final OptFragBooleanMapperB INSTANCE = new OptFragBooleanMapperB();

    @Override
    public final Object call(Object obj) {
        return NewProfileOptFrag.delayBy450((Boolean) obj);
    }
}
