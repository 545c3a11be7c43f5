/*
 * RxJava Action1 that casts each emitted value to String and passes it, with the activity captured
 * at construction, to ProfileBasicInfoAct.applyRemark.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;
import rx.functions.Action1;

public final class BasicInfoStringCallB implements Action1 {
    private final ProfileBasicInfoAct activity;

    public BasicInfoStringCallB(final ProfileBasicInfoAct this_) {
        super();
        this.activity = this_;
    }

    @Override
    public final void call(final Object object0) {
        // A null emission casts to null, but any non-String value throws ClassCastException.
        ProfileBasicInfoAct.applyRemark(this.activity, ((String)object0));
    }
}
