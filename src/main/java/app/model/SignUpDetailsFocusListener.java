/*
 * Forwards each focus change on a view, with the view and its new focus state, to
 * onNameFocusChange on the stored sign-up details activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsFocusListener implements View.OnFocusChangeListener {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsFocusListener(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SignUpDetailsNewAct.onNameFocusChange(activity, view, hasFocus);
    }
}
