/*
 * RxJava Action1 that casts each emitted value to String and passes it, with the captured
 * activity, to ProfileBasicInfoAct.applyPhone.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;
import rx.functions.Action1;

public final class BasicInfoStringAction implements Action1 {
    private final ProfileBasicInfoAct activity;

    public BasicInfoStringAction(ProfileBasicInfoAct this_) {
        this.activity = this_;
    }

    @Override
    public final void call(Object obj) {
        // An emission of any other type throws ClassCastException here.
        ProfileBasicInfoAct.applyPhone(this.activity, (String) obj);
    }
}
