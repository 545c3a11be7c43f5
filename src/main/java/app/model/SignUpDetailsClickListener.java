/*
 * Forwards clicks to the sign-up details activity's onContinueClicked, passing the clicked view,
 * so a view can hold a listener bound to that activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsClickListener implements View.OnClickListener {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsClickListener(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignUpDetailsNewAct.onContinueClicked(activity, view);
    }
}
