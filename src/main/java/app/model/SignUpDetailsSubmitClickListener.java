/*
 * Forwards clicks, with the clicked view, to onPickGender on the stored sign-up details activity;
 * SignUpDetailsNextClickListener does the same for onPickGenderAlt.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsSubmitClickListener implements View.OnClickListener {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsSubmitClickListener(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignUpDetailsNewAct.onPickGender(activity, view);
    }
}
