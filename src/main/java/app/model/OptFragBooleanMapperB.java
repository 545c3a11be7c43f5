package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragBooleanMapperB implements Mapper {
    public static final OptFragBooleanMapperB INSTANCE = new OptFragBooleanMapperB();

    @Override
    public final Object call(Object obj) {
        // Input must be a Boolean. The mapped value is whatever delayBy450 returns.
        return NewProfileOptFrag.delayBy450((Boolean) obj);
    }
}
