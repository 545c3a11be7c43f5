/*
 * Forwards clicks on a view, together with the clicked view, to onPickGenderAlt on the stored
 * sign-up details activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsNextClickListener implements View.OnClickListener {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsNextClickListener(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignUpDetailsNewAct.onPickGenderAlt(activity, view);
    }
}
