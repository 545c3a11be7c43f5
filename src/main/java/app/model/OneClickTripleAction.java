/*
 * Three-argument callback that casts its inputs, in order, to two Strings and a GrantType and
 * passes them to OneClickBindPhoneAct.bindPhone.
 */
package app.model;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final
class OneClickTripleAction implements Action3 {
    private final OneClickBindPhoneAct activity;

    @Override
    public void call4(Object input1, Object input2, Object input3) {
        OneClickBindPhoneAct.bindPhone(this.activity, (String)input1, (String)input2, (GrantType)input3);
    }

    public OneClickTripleAction(OneClickBindPhoneAct activity) {
        this.activity = activity;
    }
}
